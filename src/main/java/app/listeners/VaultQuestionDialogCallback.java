/*
 * Continues from the vault question screen once an ads step finishes. Action 0 calls
 * VaultQuestionActivity.backPressedCallback, action 1 returns to the PIN screen in "forgetNQu"
 * mode, and any other action opens the vault list. Both branches that navigate finish the question
 * screen after starting the next one.
 */
package app.listeners;

import android.content.Intent;

import ads.Finishable;
import com.zenvalix.pixstore.viewer.activity.VaultListActivity;
import com.zenvalix.pixstore.viewer.activity.VaultPinActivity;
import com.zenvalix.pixstore.viewer.activity.VaultQuestionActivity;

public final class VaultQuestionDialogCallback implements Finishable {
    // Index of the handler to run.
    public final int action;
    public final VaultQuestionActivity activity;

    public VaultQuestionDialogCallback(VaultQuestionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // ads.Finishable
    public final void onFinished() {
        switch (this.action) {
            case 0:
                VaultQuestionActivity.backPressedCallback(this.activity);
                return;
            case 1: {
                // The next screen starts before finish runs, so the task always has a screen in
                // front.
                this.activity.startActivity(new Intent(this.activity, VaultPinActivity.class).putExtra("isFrom", "forgetNQu"));
                this.activity.finish();
                return;
            }
            // Every action other than 0 and 1 opens the vault list.
            default: {
                Intent intent = new Intent(this.activity, VaultListActivity.class);
                // This uses the same SINGLE_TOP | CLEAR_TOP flags as the PIN screen, so an existing
                // vault list is brought forward.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.activity.startActivity(intent);
                this.activity.finish();
                return;
            }
        }
    }
}
