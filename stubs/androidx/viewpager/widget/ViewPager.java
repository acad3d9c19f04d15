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
import pager.PageInfo;
import pager.PagerLayoutParams;
import pager.SwipeGesture;

/**
 * A pager that asks its adapter for a page the first time that page is shown and keeps it. Pages
 * lie side by side, one pager width apart, with the current one in view.
 */
public class ViewPager extends ViewGroup {
    private final ArrayList<PageInfo> pages = new ArrayList<>();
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

    /** Adds a page-change listener. */
    public void b(OnIndexSelectedListener listener) {
        this.listeners.add(listener);
    }

    private void showPage() {
        for (PageInfo info : this.pages) {
            if (info.position == this.currentItem) {
                requestLayout();
                return;
            }
        }
        this.adapter.startUpdate(this);
        this.pages.add(new PageInfo(this.adapter.instantiateItem(this, this.currentItem), this.currentItem));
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
            PagerLayoutParams params = (PagerLayoutParams) child.getLayoutParams();
            int shift = 0;
            if (!params.isDecor) {
                // A view no page claims (yet) waits off screen.
                shift = width;
                for (PageInfo info : this.pages) {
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
    protected LayoutParams generateDefaultLayoutParams() {
        return new PagerLayoutParams();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new PagerLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams params) {
        return new PagerLayoutParams();
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams params) {
        return params instanceof PagerLayoutParams;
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
}
