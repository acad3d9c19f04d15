/*
 * Dispatches clicks on the vault list screen by action. Action 0 is Back, and action 1 opens vault
 * settings through an interstitial. Actions 2 and 3 confirm restoring or deleting the selection,
 * action 4 clears the selection, and action 5 and the default case select or unselect everything.
 * Restore and delete first check for a selection. If nothing is selected they show a toast;
 * otherwise they show a two-button dialog carrying a VaultListActionTask whose action matches (0
 * restores, 1 deletes).
 */
package app.listeners;

import ads.AdsHelper;
import android.view.View;

import binding.VaultListBinding;
import app.media.util.MediaUtils;
import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.activity.VaultListActivity;
import kotlin.collections.CollectionsKt;

public final class VaultListClickListener implements View.OnClickListener {
    // Index of the handler to run.
    public final int action;
    public final VaultListActivity activity;

    public VaultListClickListener(VaultListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                this.activity.onBackPressed();
                return;
            }
            case 1: {
                // Action 1 of VaultListDialogCallback opens VaultSettingActivity.
                VaultListDialogCallback vaultListDialogCallback = new VaultListDialogCallback(activity, 1);
                AdsHelper.showInterstitialFrom(activity, vaultListDialogCallback);
                return;
            }
            case 2: {
                // Only the emptiness of the selection is checked here. The task reads the files or
                // URIs it acts on from the adapter when it runs.
                if (!CollectionsKt.toList(this.activity.adapter.selectedItems).isEmpty()) {
                    String title = activity.getString(R.string.restore_file);
                    String message = this.activity.getString(R.string.restore_file_message);
                    // Action 0 makes the task copy the selected files back out of the vault.
                    MediaUtils.showTwoButtonDialog(activity, title, message, new VaultListActionTask(this.activity, 0));
                } else {
                    String message = activity.getString(R.string.no_file_selected);
                    MediaUtils.showToast(activity, message);
                }
                return;
            }
            case 3: {
                if (!CollectionsKt.toList(this.activity.adapter.selectedItems).isEmpty()) {
                    String title = activity.getString(R.string.delete_count);
                    String message = this.activity.getString(R.string.delete_msg);
                    // Action 1 makes the task delete the selected URIs.
                    MediaUtils.showTwoButtonDialog(activity, title, message, new VaultListActionTask(this.activity, 1));
                } else {
                    String message = activity.getString(R.string.no_file_selected);
                    MediaUtils.showToast(activity, message);
                }
                return;
            }
            case 4: {
                // This uses the same clear-then-reset order that VaultListActionTask uses after it
                // finishes.
                this.activity.clearSelection();
                this.activity.resetToolbar();
                return;
            }
            case 5: {
                // Only the toggle for the opposite action stays on screen. The default case swaps
                // the two back.
                ((VaultListBinding) this.activity.getBinding()).selectAllView.setVisibility(View.GONE);
                ((VaultListBinding) this.activity.getBinding()).unselectAllView.setVisibility(View.VISIBLE);
                this.activity.selectAll(true);
                return;
            }
            // Any action above 5 or below 0 runs the unselect-all branch.
            default: {
                ((VaultListBinding) this.activity.getBinding()).selectAllView.setVisibility(View.VISIBLE);
                ((VaultListBinding) this.activity.getBinding()).unselectAllView.setVisibility(View.GONE);
                this.activity.selectAll(false);
                return;
            }
        }
    }
}
