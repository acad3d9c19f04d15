// Stand-in for Material's BottomSheetBehavior: moves a sheet view between its collapsed, expanded
// and hidden positions at the bottom of its parent.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.coordinator.ChildBehavior;
import drag.DragHelper;
import sheet.SettleRunnable;

/**
 * The state of a bottom sheet (L: 2 settling, 3 expanded, 4 collapsed, 5 hidden) and the window
 * insets it keeps clear: w the top inset, v the bottom inset (added to the peek height when o is
 * set), m the bottom gesture inset; p, q pad and s, t, u_3 give margins to the left, right and top
 * edges. M, when set, slides the sheet instead of moving it at once.
 */
public class BottomSheetBehavior extends ChildBehavior {
    private static final int STATE_SETTLING = 2;
    private static final int STATE_EXPANDED = 3;
    private static final int STATE_COLLAPSED = 4;
    private static final int STATE_HIDDEN = 5;

    public int L = STATE_COLLAPSED;
    public DragHelper M;
    public int m;
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean s;
    public boolean t;
    public boolean u_3;
    public int v;
    public int w;
    private final int peekHeight;
    private View sheet;
    private SettleRunnable settler;

    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A collapsed sheet shows 64dp.
        this.peekHeight = Math.round(64 * context.getResources().getDisplayMetrics().density);
    }

    /** Records the sheet's state. */
    public void I(int state) {
        this.L = state;
    }

    /** Moves child to where state puts it, sliding it through M when animate is set and M exists. */
    public void K(int state, View child, boolean animate) {
        this.sheet = child;
        int top = topFor(state, child);
        if (animate && this.M != null && this.M.smoothSlideViewTo(child, top)) {
            I(STATE_SETTLING);
            if (this.settler == null) {
                this.settler = new SettleRunnable(this, child);
            }
            this.settler.settle(state);
        } else {
            child.offsetTopAndBottom(top - child.getTop());
            I(state);
        }
    }

    /** Applies a changed peek height (after new insets) to a collapsed sheet. */
    public void O() {
        if (this.sheet != null && this.L == STATE_COLLAPSED) {
            K(STATE_COLLAPSED, this.sheet, false);
        }
    }

    private int topFor(int state, View child) {
        int parentHeight = ((View) child.getParent()).getHeight();
        switch (state) {
            case STATE_EXPANDED:
                return Math.max(this.w, parentHeight - child.getHeight());
            case STATE_COLLAPSED:
                return parentHeight - this.peekHeight - this.m - (this.o ? this.v : 0);
            case STATE_HIDDEN:
                return parentHeight;
            default:
                return child.getTop();
        }
    }
}
