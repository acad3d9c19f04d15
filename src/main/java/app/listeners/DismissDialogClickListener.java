/*
 * Click listener that dismisses any Dialog passed in at construction.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;


import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int type;

    public DismissDialogClickListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Each type value, including unknown ones, does the same null check and dismiss. A null
        // dialog throws at the check with the name "$dialog" before dismiss runs.
        switch (type) {
            case 0:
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
