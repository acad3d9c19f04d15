package app.listeners;

import android.view.View;

import com.zenvalix.pixstore.viewer.activity.PreviewRecycleBinActivity;

import app.media.util.MediaUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the recycle-bin preview screen. Action 0 goes back, action 1 opens the delete
 * dialog, and any other value opens the restore dialog.
 */
public final class PreviewRecycleBinClickListener implements View.OnClickListener {
    public final int action;
    public final PreviewRecycleBinActivity activity;

    public PreviewRecycleBinClickListener(PreviewRecycleBinActivity previewRecycleBinActivity, int i) {
        action = i;
        activity = previewRecycleBinActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        PreviewRecycleBinActivity previewRecycleBinActivity = activity;
        switch (i) {
            case 0:
                int i2 = PreviewRecycleBinActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(previewRecycleBinActivity, "this$0");
                previewRecycleBinActivity.onBackPressed();
                return;

            case 1:
                int i3 = PreviewRecycleBinActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(previewRecycleBinActivity, "this$0");
                String string = previewRecycleBinActivity.getString(2131951750);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = previewRecycleBinActivity.getString(2131951747);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // The dialog is given RecycleItemAction with action 0, which selects the branch
                // that removes the row and the file for good.
                MediaUtils.showTwoButtonDialog(previewRecycleBinActivity, string, string2, new RecycleItemAction(previewRecycleBinActivity, 0));
                return;
            default:
                int i4 = PreviewRecycleBinActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(previewRecycleBinActivity, "this$0");
                String string3 = previewRecycleBinActivity.getString(2131951995);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                String string4 = previewRecycleBinActivity.getString(2131951962);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                // Action 1 selects the restore branch of RecycleItemAction, which copies the file
                // back to its original folder.
                MediaUtils.showTwoButtonDialog(previewRecycleBinActivity, string3, string4, new RecycleItemAction(previewRecycleBinActivity, 1));
                return;
        }
    }
}
