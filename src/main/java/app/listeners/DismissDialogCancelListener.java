package app.listeners;

import android.view.View;

import com.zenvalix.pixstore.viewer.activity.MainActivity;
import com.zenvalix.pixstore.viewer.activity.PreviewPhotoVideoActivity;

import compat.CompatDialog;

import app.dialog.InfoDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Cancel handler for an InfoDialog. Every type closes it the same way.
 */
public final class DismissDialogCancelListener implements View.OnClickListener {
    public final InfoDialog dismissDialog;
    public final int type;

    public DismissDialogCancelListener(InfoDialog dialog, int type) {
        this.type = type;
        this.dismissDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        // Held as CompatDialog, and dismiss() is called through that type. type does not change
        // the outcome.
        CompatDialog dialogDismissor = this.dismissDialog;

        switch (type) {
            case 0:
                int firstMode = MainActivity.MODE_NORMAL;
                Intrinsics.checkNotNullParameter(dialogDismissor, "$dialog");

                dialogDismissor.dismiss();

                break;
            case 1:
                int secondMode = MainActivity.MODE_NORMAL;
                Intrinsics.checkNotNullParameter(dialogDismissor, "$dialog");
                dialogDismissor.dismiss();
                break;
            default:
                int previewIndex = PreviewPhotoVideoActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(dialogDismissor, "$dialog");
                dialogDismissor.dismiss();
                break;
        }
    }
}
