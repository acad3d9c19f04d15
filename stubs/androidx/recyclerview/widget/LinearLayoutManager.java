// Stand-in for AndroidX RecyclerView's LinearLayoutManager: items one after another, vertically or
// horizontally.
package androidx.recyclerview.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Places every item in a line: 1 is vertical, 0 horizontal. A grid is a line of rows, each row
 * filled with items by their span size.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public final int orientation;
    private final Rect insets = new Rect();

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    int getSpanCount() {
        return 1;
    }

    int getSpanSize(int position) {
        return 1;
    }

    @Override
    public boolean canScrollVertically() {
        return this.orientation == 1;
    }

    @Override
    public int layoutChildren(RecyclerView parent, int width, int height, boolean place) {
        boolean vertical = canScrollVertically();
        int paddingLeft = parent.getPaddingLeft();
        int paddingTop = parent.getPaddingTop();
        int innerWidth = Math.max(0, width - paddingLeft - parent.getPaddingRight());
        int innerHeight = Math.max(0, height - paddingTop - parent.getPaddingBottom());
        int cross = vertical ? innerWidth : innerHeight;
        int along = vertical ? innerHeight : innerWidth;
        int spans = getSpanCount();
        int count = parent.getItemCount();
        int offset = 0;
        int line = 0;
        int column = 0;
        int maxCross = 0;
        // Every position is measured, and bound on first use, on each pass, whereas AndroidX lays
        // out only the items in view and recycles the rest.
        for (int position = 0; position < count; position++) {
            // A span wider than the grid is cut to spanCount here, whereas AndroidX's
            // GridLayoutManager throws IllegalArgumentException for it.
            int span = Math.min(getSpanSize(position), spans);
            if (column + span > spans) {
                offset += line;
                line = 0;
                column = 0;
            }
            View child = parent.getViewForPosition(position);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            parent.getDecoratedInsets(child, this.insets);
            int horizontalSpace = params.leftMargin + params.rightMargin + this.insets.left + this.insets.right;
            int verticalSpace = params.topMargin + params.bottomMargin + this.insets.top + this.insets.bottom;
            int cellStart = cross * column / spans;
            int cell = cross * (column + span) / spans - cellStart;
            int crossSpec = View.MeasureSpec.makeMeasureSpec(cell, View.MeasureSpec.EXACTLY);
            if (vertical) {
                child.measure(ViewGroup.getChildMeasureSpec(crossSpec, horizontalSpace, params.width),
                        scrollSpec(along, verticalSpace, params.height));
            } else {
                child.measure(scrollSpec(along, horizontalSpace, params.width),
                        ViewGroup.getChildMeasureSpec(crossSpec, verticalSpace, params.height));
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            line = Math.max(line, vertical ? childHeight + verticalSpace : childWidth + horizontalSpace);
            maxCross = Math.max(maxCross, vertical ? childWidth + horizontalSpace : childHeight + verticalSpace);
            if (place) {
                int left = paddingLeft + params.leftMargin + this.insets.left + (vertical ? cellStart : offset);
                int top = paddingTop + params.topMargin + this.insets.top + (vertical ? offset : cellStart);
                child.layout(left, top, left + childWidth, top + childHeight);
            }
            column += span;
        }
        this.crossLength = maxCross;
        return offset + line;
    }

    // Along the scroll axis an item fills the list's length, wraps its content or keeps its size.
    private static int scrollSpec(int length, int space, int childDimension) {
        if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT) {
            return View.MeasureSpec.makeMeasureSpec(Math.max(0, length - space), View.MeasureSpec.EXACTLY);
        }
        if (childDimension == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        return View.MeasureSpec.makeMeasureSpec(childDimension, View.MeasureSpec.EXACTLY);
    }
}
