package app.listeners;

import android.view.View;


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
                Intrinsics.checkNotNullParameter(dialogDismissor, "$dialog");

                dialogDismissor.dismiss();

                break;
            case 1:
                Intrinsics.checkNotNullParameter(dialogDismissor, "$dialog");
                dialogDismissor.dismiss();
                break;
            default:
                Intrinsics.checkNotNullParameter(dialogDismissor, "$dialog");
                dialogDismissor.dismiss();
                break;
        }
    }
}
