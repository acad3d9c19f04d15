/*
 * Continues the vault list flow once an ads step finishes. Action 0 calls
 * VaultListActivity.callSuperBackPressed, and any other action opens VaultSettingActivity, which
 * is where VaultListClickListener action 1 ends. The list screen is not finished, so it stays
 * under the settings screen.
 */
package app.listeners;

import android.content.Intent;

import ads.Finishable;
import com.zenvalix.pixstore.viewer.activity.VaultListActivity;
import com.zenvalix.pixstore.viewer.activity.VaultSettingActivity;

public final class VaultListDialogCallback implements Finishable {
    // Index of the handler to run.
    public final int action;
    public final VaultListActivity activity;

    public VaultListDialogCallback(VaultListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // ads.Finishable
    public final void onFinished() {
        switch (this.action) {
            case 0:
                VaultListActivity.callSuperBackPressed(this.activity);
                return;
            default: {
                this.activity.startActivity(new Intent(this.activity, VaultSettingActivity.class));
                return;
            }
        }
    }
}
