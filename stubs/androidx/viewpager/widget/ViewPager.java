// Stand-in for AndroidX ViewPager: shows the current page of its PagerAdapter; a swipe or
// setCurrentItem moves to another page and tells the page-change listeners.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.callback.OnIndexSelectedListener;

/**
 * A pager that asks its adapter for a page the first time that page is shown and keeps it. Pages
 * lie side by side, one pager width apart, with the current one in view.
 */
public class ViewPager extends ViewGroup {
    private final ArrayList<ItemInfo> pages = new ArrayList<>();
    private final ArrayList<OnIndexSelectedListener> listeners = new ArrayList<>();
    private final SwipeGesture swipe;
    private PagerAdapter adapter;
    private int currentItem;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.swipe = new SwipeGesture(context);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        // Unlike the library, no destroyItem is called and existing child views stay; only the
        // page list and position reset.
        this.pages.clear();
        this.currentItem = 0;
        if (adapter != null && adapter.getCount() > 0) {
            showPage();
        }
    }

    public int getCurrentItem() {
        return this.currentItem;
    }

    /** Ignored without pages; an item past either end goes to that end. */
    public void setCurrentItem(int item) {
        if (this.adapter == null || this.adapter.getCount() <= 0) {
            return;
        }
        // The move is immediate, while the library smooth-scrolls once laid out.
        int page = Math.max(0, Math.min(item, this.adapter.getCount() - 1));
        boolean changed = page != this.currentItem;
        this.currentItem = page;
        showPage();
        if (changed) {
            for (OnIndexSelectedListener listener : new ArrayList<>(this.listeners)) {
                listener.onSelected(page);
            }
        }
    }

    public void addOnPageChangeListener(OnIndexSelectedListener listener) {
        this.listeners.add(listener);
    }

    private void showPage() {
        for (ItemInfo info : this.pages) {
            if (info.position == this.currentItem) {
                requestLayout();
                return;
            }
        }
        // Only the current page is instantiated and none is ever destroyed; the library also
        // builds neighbours within its offscreen page limit and destroys those beyond.
        this.adapter.startUpdate(this);
        this.pages.add(new ItemInfo(this.adapter.instantiateItem(this, this.currentItem), this.currentItem));
        this.adapter.finishUpdate(this);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        int pageWidth = MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        int pageHeight = MeasureSpec.makeMeasureSpec(Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(pageWidth, pageHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            // Decor views sit at the top-left padding corner; the library places them by a gravity
            // these params lack.
            int shift = 0;
            if (!params.isDecor) {
                // A view no page claims (yet) waits off screen.
                shift = width;
                for (ItemInfo info : this.pages) {
                    if (this.adapter.isViewFromObject(child, info.object)) {
                        params.position = info.position;
                        shift = (info.position - this.currentItem) * width;
                        break;
                    }
                }
            }
            int childLeft = getPaddingLeft() + shift;
            child.layout(childLeft, getPaddingTop(), childLeft + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new LayoutParams();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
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
        // Always consumes the touch, where the library returns false with no adapter or no pages.
        return true;
    }

    /** A page the adapter instantiated: the object it returned and the page's position. */
    public static final class ItemInfo {
        public final Object object;
        public final int position;

        public ItemInfo(Object object, int position) {
            this.object = object;
            this.position = position;
        }
    }

    /**
     * Layout params of a pager's child: the page position it shows, or isDecor for a view that stays
     * in place while the pages move.
     */
    public static final class LayoutParams extends ViewGroup.LayoutParams {
        public boolean isDecor;
        public int position;

        public LayoutParams() {
            super(MATCH_PARENT, MATCH_PARENT);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
