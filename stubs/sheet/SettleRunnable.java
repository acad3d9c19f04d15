// Stand-in for the settling tracker of Material's BottomSheetBehavior, under the name the code uses.
package sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.task.BackgroundTask;

/**
 * Keeps a sheet moving toward targetState: each animation frame runs BackgroundTask kind 2, which
 * steps the drag helper and calls settle again until the sheet has arrived.
 */
public final class SettleRunnable {
    public final BottomSheetBehavior behavior;
    public final View sheet;
    public int targetState;
    public boolean posted;

    public SettleRunnable(BottomSheetBehavior behavior, View sheet) {
        this.behavior = behavior;
        this.sheet = sheet;
    }

    public void settle(int targetState) {
        this.targetState = targetState;
        if (!this.posted) {
            this.posted = true;
            this.sheet.postOnAnimation(new BackgroundTask(2, this));
        }
    }
}
