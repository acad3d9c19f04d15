// Stand-in for AndroidX CustomView's ViewDragHelper.
package androidx.customview.widget;

import android.view.View;
import android.widget.OverScroller;

/**
 * Slides a view to a target top edge over a few frames; continueSettling moves it one step.
 */
public final class ViewDragHelper {
    private final OverScroller scroller;
    private View captured;

    public ViewDragHelper(View parent) {
        this.scroller = new OverScroller(parent.getContext());
    }

    /** Starts sliding child to top; false when it is there already. */
    public boolean smoothSlideViewTo(View child, int top) {
        // Moves only the top edge; AndroidX's smoothSlideViewTo takes a left edge too and reports
        // moves to its Callback.
        int distance = top - child.getTop();
        if (distance == 0) {
            return false;
        }
        this.captured = child;
        this.scroller.startScroll(0, child.getTop(), 0, distance);
        return true;
    }

    /** Moves the sliding view one step; false once it has arrived. */
    public boolean continueSettling() {
        if (this.captured == null) {
            return false;
        }
        boolean moving = this.scroller.computeScrollOffset();
        this.captured.offsetTopAndBottom(this.scroller.getCurrY() - this.captured.getTop());
        if (!moving) {
            this.captured = null;
        }
        return moving;
    }
}
