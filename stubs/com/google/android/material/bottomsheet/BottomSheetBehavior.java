// Stand-in for Material's BottomSheetBehavior: moves a sheet view between its collapsed, expanded
// and hidden positions at the bottom of its parent.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import app.coordinator.ChildBehavior;
import app.task.BackgroundTask;

/**
 * The state of a bottom sheet (2 settling, 3 expanded, 4 collapsed, 5 hidden) and the window
 * insets it keeps clear: insetTop, insetBottom (added to the peek height when
 * paddingBottomSystemWindowInsets is set) and gestureInsetBottom; the padding and margin flags pad
 * or give margins to the left, right and top edges. viewDragHelper, when set, slides the sheet
 * instead of moving it at once.
 */
public class BottomSheetBehavior extends ChildBehavior {
    private static final int STATE_SETTLING = 2;
    private static final int STATE_EXPANDED = 3;
    private static final int STATE_COLLAPSED = 4;
    private static final int STATE_HIDDEN = 5;

    public int state = STATE_COLLAPSED;
    public ViewDragHelper viewDragHelper;
    public int gestureInsetBottom;
    public boolean paddingBottomSystemWindowInsets;
    public boolean paddingLeftSystemWindowInsets;
    public boolean paddingRightSystemWindowInsets;
    public boolean marginLeftSystemWindowInsets;
    public boolean marginRightSystemWindowInsets;
    public boolean marginTopSystemWindowInsets;
    public int insetBottom;
    public int insetTop;
    private final int peekHeight;
    private View sheet;
    private StateSettlingTracker settler;

    /**
     * The peek height is fixed at 64dp here, whereas Material's default automatic peek height
     * depends on the parent's size and uses 64dp as its floor.
     */
    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A collapsed sheet shows 64dp.
        this.peekHeight = Math.round(64 * context.getResources().getDisplayMetrics().density);
    }

    /** Records the sheet's state. */
    public void setStateInternal(int state) {
        // Only the field changes here, whereas Material's setStateInternal also tells the
        // registered callbacks about the new state.
        this.state = state;
    }

    /**
     * Moves child to where state puts it, sliding it through viewDragHelper when animate is set and
     * viewDragHelper exists.
     */
    public void startSettling(int state, View child, boolean animate) {
        this.sheet = child;
        int top = topFor(state, child);
        if (animate && this.viewDragHelper != null && this.viewDragHelper.smoothSlideViewTo(child, top)) {
            setStateInternal(STATE_SETTLING);
            if (this.settler == null) {
                this.settler = new StateSettlingTracker(this, child);
            }
            this.settler.continueSettlingToState(state);
        } else {
            // When no slide starts, the sheet is moved at once here, whereas Material only records
            // the target state.
            child.offsetTopAndBottom(top - child.getTop());
            setStateInternal(state);
        }
    }

    /** Applies a changed peek height (after new insets) to a collapsed sheet. */
    public void updatePeekHeight() {
        if (this.sheet != null && this.state == STATE_COLLAPSED) {
            startSettling(STATE_COLLAPSED, this.sheet, false);
        }
    }

    private int topFor(int state, View child) {
        int parentHeight = ((View) child.getParent()).getHeight();
        switch (state) {
            case STATE_EXPANDED:
                return Math.max(this.insetTop, parentHeight - child.getHeight());
            case STATE_COLLAPSED:
                return parentHeight - this.peekHeight - this.gestureInsetBottom - (this.paddingBottomSystemWindowInsets ? this.insetBottom : 0);
            case STATE_HIDDEN:
                return parentHeight;
            default:
                return child.getTop();
        }
    }

    /**
     * Keeps a sheet moving toward targetState: each animation frame runs BackgroundTask kind 2, which
     * steps the drag helper and calls continueSettlingToState again until the sheet has arrived.
     */
    public static final class StateSettlingTracker {
        public final BottomSheetBehavior behavior;
        public final View sheet;
        public int targetState;
        public boolean isContinueSettlingRunnablePosted;

        public StateSettlingTracker(BottomSheetBehavior behavior, View sheet) {
            this.behavior = behavior;
            this.sheet = sheet;
        }

        public void continueSettlingToState(int targetState) {
            this.targetState = targetState;
            if (!this.isContinueSettlingRunnablePosted) {
                this.isContinueSettlingRunnablePosted = true;
                this.sheet.postOnAnimation(new BackgroundTask(2, this));
            }
        }
    }
}
