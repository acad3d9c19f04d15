/*
 * Continues from the vault PIN screen once an ads step finishes. Action 0 calls
 * VaultPinActivity.backPressedCallback. Action 1 opens the question screen in "forgotPass" mode,
 * action 2 and every action above 3 open it in "setQu" mode, and action 3 opens the vault list.
 * Every branch except action 0 finishes the PIN screen after starting the next one, so Back does
 * not return to it.
 */
package app.listeners;

import android.content.Intent;

import ads.Finishable;
import com.zenvalix.pixstore.viewer.activity.VaultListActivity;
import com.zenvalix.pixstore.viewer.activity.VaultPinActivity;
import com.zenvalix.pixstore.viewer.activity.VaultQuestionActivity;

public final class VaultPinDialogCallback implements Finishable {
    // Index of the handler to run.
    public final int action;
    public final VaultPinActivity activity;

    public VaultPinDialogCallback(VaultPinActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // ads.Finishable
    public final void onFinished() {
        switch (this.action) {
            case 0:
                VaultPinActivity.backPressedCallback(this.activity);
                return;
            case 1: {
                // VaultPinPadClickListener action 3 reaches this branch after its interstitial.
                this.activity.startActivity(new Intent(this.activity, VaultQuestionActivity.class).putExtra("isFromQ", "forgotPass"));
                this.activity.finish();
                return;
            }
            case 2: {
                this.activity.startActivity(new Intent(this.activity, VaultQuestionActivity.class).putExtra("isFromQ", "setQu"));
                this.activity.finish();
                return;
            }
            case 3: {
                // Action 3 leaves the PIN screen for the vault list itself.
                Intent intent = new Intent(this.activity, VaultListActivity.class);
                // SINGLE_TOP | CLEAR_TOP reuses a VaultListActivity already in the task instead of
                // stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.activity.startActivity(intent);
                this.activity.finish();
                return;
            }
            // This does the same as action 2, and covers negative actions and any action above 3.
            default: {
                this.activity.startActivity(new Intent(this.activity, VaultQuestionActivity.class).putExtra("isFromQ", "setQu"));
                this.activity.finish();
                return;
            }
        }
    }
}
