/*
 * Click listener that dismisses the InfoDialog it was built with.
 */
package app.listeners;

import android.view.View;



import app.dialog.InfoDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogCancelListener implements View.OnClickListener {
    public final InfoDialog dialog;
    public final int type;

    public DismissDialogCancelListener(InfoDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // type does not change the outcome.

        switch (type) {
            case 0:
                // The check throws, naming "$dialog", if the listener was built with a null
                // dialog, so dismiss is never reached with null. Every branch repeats the same
                // pair of calls.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");

                dialog.dismiss();

                break;
            case 1:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
            default:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
        }
    }
}
