// Stand-in for AndroidX ViewPager2: shows one page of a RecyclerView adapter at a time; a swipe or
// setCurrentItem moves to another page and tells the registered page-change callbacks.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import androidx.viewpager.widget.SwipeGesture;

/**
 * A pager over an adapter's items. The pages sit in an inner RecyclerView whose layout places only
 * the current page, filling the pager.
 */
public final class ViewPager2 extends ViewGroup {
    /** The page-change callbacks, told in order. */
    public final CompositeOnPageChangeCallback mExternalPageChangeCallbacks = new CompositeOnPageChangeCallback();
    private final RecyclerView pages;
    private final SwipeGesture swipe;
    private RecyclerView.Adapter adapter;
    private int currentItem;
    private int shownCount;
    private boolean firstPageOwed;

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // A shorter list moves the pager onto its last page.
            int count = adapter.getItemCount();
            if (count > 0 && currentItem >= count) {
                setCurrentItem(count - 1, false);
            } else if (count > 0 && shownCount == 0) {
                // Pages just filled: once laid out, the current one is told as selected, as
                // ViewPager2 does, unless a move has told a page by then.
                firstPageOwed = true;
                post(ViewPager2.this::tellFirstPage);
            }
            shownCount = count;
        }

        // An item range change is ignored here, while ViewPager2's own observer handles every
        // range change as a full data change.
        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
        }
    };

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.swipe = new SwipeGesture(context);
        this.pages = new RecyclerView(context, null);
        this.pages.setLayoutManager(new PageLayout());
        addView(this.pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.mObservable.unregisterObserver(this.observer);
        }
        this.adapter = adapter;
        this.currentItem = 0;
        this.shownCount = adapter == null ? 0 : adapter.getItemCount();
        this.pages.setAdapter(adapter);
        if (adapter != null) {
            adapter.mObservable.registerObserver(this.observer);
        }
    }

    public int getCurrentItem() {
        return this.currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /** Ignored while the adapter has no items; an item past either end goes to that end. */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (this.adapter == null || this.adapter.getItemCount() <= 0) {
            return;
        }
        int page = Math.max(0, Math.min(item, this.adapter.getItemCount() - 1));
        if (page == this.currentItem) {
            return;
        }
        // smoothScroll is ignored here, so the page switches at once on the next layout;
        // ViewPager2 animates the move when smoothScroll is true.
        this.currentItem = page;
        this.pages.requestLayout();
        this.firstPageOwed = false;
        // Only onPageSelected is told here; ViewPager2 also reports onPageScrolled and
        // onPageScrollStateChanged while a page changes.
        for (OnPageChangeCallback callback : new ArrayList<>(this.mExternalPageChangeCallbacks.mCallbacks)) {
            callback.onPageSelected(page);
        }
    }

    private void tellFirstPage() {
        if (this.firstPageOwed && this.adapter != null && this.adapter.getItemCount() > 0) {
            this.firstPageOwed = false;
            for (OnPageChangeCallback callback : new ArrayList<>(this.mExternalPageChangeCallbacks.mCallbacks)) {
                callback.onPageSelected(this.currentItem);
            }
        }
    }

    /** Same as setCurrentItem(item, smoothScroll). */
    public void setCurrentItemInternal(int item, boolean smoothScroll) {
        setCurrentItem(item, smoothScroll);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(this.pages, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(resolveSize(this.pages.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(this.pages.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        this.pages.layout(getPaddingLeft(), getPaddingTop(), right - left - getPaddingRight(), bottom - top - getPaddingBottom());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return this.swipe.intercept(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int step = this.swipe.step(event);
        if (step != 0) {
            setCurrentItem(this.currentItem + step);
        }
        return true;
    }

    /** Told when another page becomes the current one. */
    public abstract static class OnPageChangeCallback {

        public void onPageSelected(int position) {
        }
    }

    /** Holds the registered callbacks in mCallbacks. */
    public static final class CompositeOnPageChangeCallback {
        public final List<OnPageChangeCallback> mCallbacks = new ArrayList<>();
    }

    // Places only the current page, at the full size of the pager.
    private final class PageLayout extends RecyclerView.LayoutManager {

        @Override
        public int layoutChildren(RecyclerView parent, int width, int height, boolean place) {
            this.crossLength = height;
            int count = parent.getItemCount();
            if (count == 0) {
                return 0;
            }
            View page = parent.getViewForPosition(Math.min(currentItem, count - 1));
            MarginLayoutParams params = (MarginLayoutParams) page.getLayoutParams();
            int pageWidth = Math.max(0, width - params.leftMargin - params.rightMargin);
            int pageHeight = Math.max(0, height - params.topMargin - params.bottomMargin);
            // Any page is sized to fill the pager whatever its layout params say; ViewPager2
            // throws IllegalStateException for a page that isn't match_parent.
            page.measure(MeasureSpec.makeMeasureSpec(pageWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(pageHeight, MeasureSpec.EXACTLY));
            if (place) {
                page.layout(params.leftMargin, params.topMargin, params.leftMargin + pageWidth, params.topMargin + pageHeight);
            }
            return width;
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }
}
