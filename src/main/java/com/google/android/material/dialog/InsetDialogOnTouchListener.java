/*
 * Decides for each touch whether it falls inside the dialog's content view, offset by the insets
 * captured at construction. Touches outside are rewritten as a copy and passed to
 * Dialog.onTouchEvent.
 */
package com.google.android.material.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Forwards touches that land outside the dialog's content area to the dialog itself. Touches
 * inside the content are left to normal view dispatch.
 */
public final class InsetDialogOnTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int leftInset;
    public final int topInset;
    /**
     * The scaled window touch slop in pixels, read once from the dialog's context; onTouch uses it
     * only below API 28.
     */
    public final int prePieSlop;

    public InsetDialogOnTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.leftInset = rect.left;
        this.topInset = rect.top;
        this.prePieSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action;
        // The content view is looked up inside the touched view, and its left and top are relative
        // to its own parent.
        View content = view.findViewById(android.R.id.content);
        // The content bounds are shifted by the rect's left and top, captured once at
        // construction, so later changes to that rect are not seen.
        int rectLeft = this.leftInset + content.getLeft();
        int rectRight = rectLeft + content.getWidth();
        int rectTop = this.topInset + content.getTop();
        int rectBottom = rectTop + content.getHeight();
        RectF rectF = new RectF(rectLeft, rectTop, rectRight, rectBottom);
        // Returning false leaves a touch inside the content to normal dispatch. Example: left
        // inset 16, content left 0 and width 300 give an x range of 16 to 316.
        if (rectF.contains(event.getX(), event.getY()))
            return false;
        // Work on a copy so the event the view received is left unchanged.
        event = MotionEvent.obtain(event);
        // a release outside the content becomes ACTION_OUTSIDE
        if (event.getAction() == MotionEvent.ACTION_UP) {
            action = MotionEvent.ACTION_OUTSIDE;
        } else {
            // Every other action, such as DOWN or MOVE, keeps its original code.
            action = event.getAction();
        }
        event.setAction(action);
        // Below API 28 the copy becomes a DOWN at (-slop-1, -slop-1), one pixel past the window
        // touch slop. Dialog.onTouchEvent counts that as out of bounds.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            event.setAction(MotionEvent.ACTION_DOWN);
            event.setLocation(-this.prePieSlop - 1, -this.prePieSlop - 1);
        }
        // performClick runs before the dialog sees the copy, and the dialog's answer becomes this
        // listener's return value.
        view.performClick();
        return this.dialog.onTouchEvent(event);
    }
}
