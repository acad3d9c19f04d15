// Stand-in for the window-insets handling of Material's BottomSheetBehavior.
package com.google.android.material.bottomsheet;

/**
 * The sheet behavior that window insets are applied for, and whether the bottom gesture inset
 * counts toward its peek height.
 */
public final class SheetInsetsHandler {
    public final BottomSheetBehavior behavior;
    public final boolean shouldHandleGestureInsets;

    public SheetInsetsHandler(BottomSheetBehavior behavior, boolean shouldHandleGestureInsets) {
        this.behavior = behavior;
        this.shouldHandleGestureInsets = shouldHandleGestureInsets;
    }
}
