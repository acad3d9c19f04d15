/*
 * Handles the back, delete and restore buttons of the recycle-bin preview, choosing one by the
 * number given at construction. Back only calls onBackPressed. Delete and restore build a confirm
 * dialog from string resources through MediaUtils.showTwoButtonDialog. Each hands the dialog a
 * RecycleItemAction whose own number picks the work done once the user confirms.
 */
package app.listeners;

import android.view.View;

import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.activity.PreviewRecycleBinActivity;

import app.media.util.MediaUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the recycle-bin preview screen. Action 0 goes back, action 1 opens the delete
 * dialog, and any other value opens the restore dialog.
 */
public final class PreviewRecycleBinClickListener implements View.OnClickListener {
    /**
     * The numbering differs from RecycleItemAction's: here 1 means delete, but the delete dialog
     * passes 0 onward.
     */
    public final int action;
    public final PreviewRecycleBinActivity activity;

    public PreviewRecycleBinClickListener(PreviewRecycleBinActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Nothing is confirmed or changed, so the button behaves like the system back key.
                activity.onBackPressed();
                return;

            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String title = activity.getString(R.string.delete_forever_title);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String message = activity.getString(R.string.delete_forever_message);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                // The dialog is given RecycleItemAction with action 0, which selects the branch
                // that removes the row and the file for good.
                MediaUtils.showTwoButtonDialog(activity, title, message, new RecycleItemAction(activity, 0));
                return;
            // Every action other than 0 and 1, including negative values, opens the restore
            // dialog.
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String restoreTitle = activity.getString(R.string.restore_title);
                Intrinsics.checkNotNullExpressionValue(restoreTitle, "getString(...)");
                String restoreMessage = activity.getString(R.string.restore_confirm_message);
                Intrinsics.checkNotNullExpressionValue(restoreMessage, "getString(...)");
                // Action 1 selects the restore branch of RecycleItemAction, which copies the file
                // back to its original folder.
                MediaUtils.showTwoButtonDialog(activity, restoreTitle, restoreMessage, new RecycleItemAction(activity, 1));
                return;
        }
    }
}
