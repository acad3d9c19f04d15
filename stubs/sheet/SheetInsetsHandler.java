// Stand-in for the insets handling of Material's BottomSheetBehavior, under the name the code uses.
package sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The sheet behavior that window insets are applied for, and whether the bottom gesture inset
 * counts toward its peek height.
 */
public final class SheetInsetsHandler {
    public final BottomSheetBehavior behavior;
    public final boolean gestureInsetBottom;

    public SheetInsetsHandler(BottomSheetBehavior behavior, boolean gestureInsetBottom) {
        this.behavior = behavior;
        this.gestureInsetBottom = gestureInsetBottom;
    }
}
