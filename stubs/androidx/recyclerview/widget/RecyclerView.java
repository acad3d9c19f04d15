// Stand-in for AndroidX RecyclerView: asks its adapter for view holders, binds them and lets its
// layout manager measure and place them; dragging scrolls the list.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * A list of the adapter's items. A holder is created and bound the first time the layout manager
 * asks for its position and kept until the adapter reports a change; a holder the layout manager
 * no longer places is dropped. Without a layout manager nothing is shown, as with the library.
 */
public class RecyclerView extends ViewGroup {
    private Adapter adapter;
    private LayoutManager layout;
    private final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    private final SparseArray<ViewHolder> holders = new SparseArray<>();
    private final SparseIntArray holderTypes = new SparseIntArray();
    private final SparseBooleanArray placed = new SparseBooleanArray();
    private final Rect decorRect = new Rect();
    private final int touchSlop;
    private int contentLength;
    private float lastX;
    private float lastY;
    private boolean dragging;

    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            clearHolders();
            requestLayout();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            for (int position = positionStart; position < positionStart + itemCount; position++) {
                ViewHolder holder = holders.get(position);
                if (holder == null) {
                    continue;
                }
                if (adapter.getItemViewType(position) == holderTypes.get(position)) {
                    adapter.bindViewHolder(holder, position);
                } else {
                    // Another view type needs another holder, made at the next layout.
                    removeView(holder.itemView);
                    holders.remove(position);
                    holderTypes.delete(position);
                }
            }
            requestLayout();
        }
    };

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (attrs != null) {
            readLayoutManager(attrs);
        }
    }

    // A layout names its layout manager with app:layoutManager (plus app:spanCount for a grid and
    // android:orientation for a list).
    private void readLayoutManager(AttributeSet attrs) {
        String name = null;
        int spanCount = 1;
        int orientation = 1;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String attribute = attrs.getAttributeName(i);
            if ("layoutManager".equals(attribute)) {
                name = attrs.getAttributeValue(i);
            } else if ("spanCount".equals(attribute)) {
                spanCount = attrs.getAttributeIntValue(i, 1);
            } else if ("orientation".equals(attribute)) {
                orientation = attrs.getAttributeIntValue(i, 1);
            }
        }
        if (name == null) {
            return;
        }
        // Only names ending in GridLayoutManager or LinearLayoutManager are known here, and any
        // other leaves the list without a layout manager, whereas AndroidX instantiates the named
        // class by reflection.
        if (name.endsWith("GridLayoutManager")) {
            this.layout = new GridLayoutManager(spanCount);
        } else if (name.endsWith("LinearLayoutManager")) {
            this.layout = new LinearLayoutManager(orientation);
        }
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.mObservable.unregisterObserver(this.observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.mObservable.registerObserver(this.observer);
        }
        clearHolders();
        requestLayout();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layout = layoutManager;
        clearHolders();
        scrollTo(0, 0);
        requestLayout();
    }

    // Every change lays out the whole list again, so a fixed size saves nothing here.
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void addItemDecoration(ItemDecoration decoration) {
        this.decorations.add(decoration);
        requestLayout();
    }

    public int getItemCount() {
        return this.adapter == null ? 0 : this.adapter.getItemCount();
    }

    /**
     * The view of the item at position, created, bound and added on first use. Layout managers
     * call it for each position they place.
     */
    public View getViewForPosition(int position) {
        // Holders are kept by position and never reused for another one, whereas AndroidX recycles
        // detached holders through a pool by view type.
        ViewHolder holder = this.holders.get(position);
        if (holder == null) {
            int viewType = this.adapter.getItemViewType(position);
            holder = this.adapter.onCreateViewHolder(this, viewType);
            this.adapter.bindViewHolder(holder, position);
            this.holders.put(position, holder);
            this.holderTypes.put(position, viewType);
            View view = holder.itemView;
            LayoutParams params = view.getLayoutParams();
            if (params == null) {
                params = generateDefaultLayoutParams();
            } else if (!checkLayoutParams(params)) {
                params = generateLayoutParams(params);
            }
            addViewInLayout(view, -1, params, true);
        }
        this.placed.put(position, true);
        return holder.itemView;
    }

    /** The space the item decorations ask for around child. */
    public void getDecoratedInsets(View child, Rect out) {
        out.setEmpty();
        for (ItemDecoration decoration : this.decorations) {
            this.decorRect.setEmpty();
            decoration.getItemOffsets(this.decorRect, child, this);
            out.left += this.decorRect.left;
            out.top += this.decorRect.top;
            out.right += this.decorRect.right;
            out.bottom += this.decorRect.bottom;
        }
    }

    private void clearHolders() {
        removeAllViews();
        this.holders.clear();
        this.holderTypes.clear();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (this.layout == null || this.adapter == null) {
            setMeasuredDimension(fit(widthMeasureSpec, getPaddingLeft() + getPaddingRight()),
                    fit(heightMeasureSpec, getPaddingTop() + getPaddingBottom()));
            return;
        }
        this.placed.clear();
        int content = this.layout.layoutChildren(this, width, height, false);
        int cross = this.layout.crossLength;
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        if (this.layout.canScrollVertically()) {
            setMeasuredDimension(fit(widthMeasureSpec, cross + horizontalPadding), fit(heightMeasureSpec, content + verticalPadding));
        } else {
            setMeasuredDimension(fit(widthMeasureSpec, content + horizontalPadding), fit(heightMeasureSpec, cross + verticalPadding));
        }
    }

    private static int fit(int measureSpec, int wanted) {
        int size = MeasureSpec.getSize(measureSpec);
        switch (MeasureSpec.getMode(measureSpec)) {
            case MeasureSpec.EXACTLY:
                return size;
            case MeasureSpec.AT_MOST:
                return Math.min(wanted, size);
            default:
                return wanted;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (this.layout == null || this.adapter == null) {
            return;
        }
        this.placed.clear();
        this.contentLength = this.layout.layoutChildren(this, right - left, bottom - top, true);
        for (int i = this.holders.size() - 1; i >= 0; i--) {
            int position = this.holders.keyAt(i);
            if (!this.placed.get(position)) {
                removeViewInLayout(this.holders.valueAt(i).itemView);
                this.holders.removeAt(i);
                this.holderTypes.delete(position);
            }
        }
        scrollByClamped(0);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams params) {
        return params instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) params) : new MarginLayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams params) {
        return params instanceof MarginLayoutParams;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.lastX = event.getX();
                this.lastY = event.getY();
                this.dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(dragDelta(event)) > this.touchSlop) {
                    this.dragging = true;
                }
                break;
            default:
                this.dragging = false;
        }
        return this.dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.lastX = event.getX();
                this.lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Scrolling follows the finger and stops on release, whereas AndroidX also flings
                // with the release velocity and supports nested scrolling.
                scrollByClamped(-dragDelta(event));
                this.lastX = event.getX();
                this.lastY = event.getY();
                return true;
            default:
                this.dragging = false;
                return true;
        }
    }

    private int dragDelta(MotionEvent event) {
        boolean vertical = this.layout == null || this.layout.canScrollVertically();
        return (int) (vertical ? event.getY() - this.lastY : event.getX() - this.lastX);
    }

    private void scrollByClamped(int delta) {
        if (this.layout == null) {
            return;
        }
        if (this.layout.canScrollVertically()) {
            int max = Math.max(0, this.contentLength - (getHeight() - getPaddingTop() - getPaddingBottom()));
            // This scrolls with the view's own scroll offset, so getScrollY reports it, whereas
            // AndroidX offsets the children, keeps scrollX and scrollY at zero and ignores
            // scrollTo.
            scrollTo(0, Math.max(0, Math.min(max, getScrollY() + delta)));
        } else {
            int max = Math.max(0, this.contentLength - (getWidth() - getPaddingLeft() - getPaddingRight()));
            scrollTo(Math.max(0, Math.min(max, getScrollX() + delta)), 0);
        }
    }

    /** Measures and places a RecyclerView's items. */
    public abstract static class LayoutManager {
        /** The size of the items across the scroll axis, set by each pass. */
        public int crossLength;

        /**
         * Measures the items the list shows (and, when place is set, lays them out) for a list of
         * the given size; returns the items' length along the scroll axis.
         */
        public abstract int layoutChildren(RecyclerView parent, int width, int height, boolean place);

        public abstract boolean canScrollVertically();
    }

    /**
     * Creates and binds the view holders a RecyclerView shows, and tells the views watching it when
     * its items change so they bind again.
     */
    public abstract static class Adapter {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract ViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        /** Records the position on the holder and binds the item there to it. */
        public final void bindViewHolder(ViewHolder holder, int position) {
            holder.mPosition = position;
            onBindViewHolder(holder, position);
        }

        public final void notifyDataSetChanged() {
            this.mObservable.notifyChanged();
        }
    }

    /** Holds one item's view for the adapter that created it; RecyclerView shows itemView as a child. */
    public abstract static class ViewHolder {
        public final View itemView;
        /** The adapter position this holder was last bound to; -1 before its first bind. */
        int mPosition = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getBindingAdapterPosition() {
            // This returns the last bound position even after the holder is dropped, whereas
            // AndroidX gives NO_POSITION once the holder is no longer bound.
            return this.mPosition;
        }
    }

    /** Adds space around each item; the layout managers leave the offsets it sets free. */
    public abstract static class ItemDecoration {

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        }
    }

    /** Told when the adapter's items change. */
    public interface AdapterDataObserver {
        void onChanged();

        void onItemRangeChanged(int positionStart, int itemCount);
    }

    /** The observers of one adapter: each RecyclerView or pager showing it. */
    public static final class AdapterDataObservable {
        private final ArrayList<AdapterDataObserver> observers = new ArrayList<>();

        public void registerObserver(AdapterDataObserver observer) {
            this.observers.add(observer);
        }

        public void unregisterObserver(AdapterDataObserver observer) {
            this.observers.remove(observer);
        }

        public void notifyChanged() {
            for (AdapterDataObserver observer : new ArrayList<>(this.observers)) {
                observer.onChanged();
            }
        }

        // The payload is not kept: every changed row is bound again in full.
        public void notifyItemRangeChanged(int positionStart, Object payload, int itemCount) {
            for (AdapterDataObserver observer : new ArrayList<>(this.observers)) {
                observer.onItemRangeChanged(positionStart, itemCount);
            }
        }
    }
}
