package app.dialog;

import android.content.Context;

import compat.CompatDialog;

/**
 * Dialog that holds the sort, column and file-details panels. Callers set its content view, its
 * window background and whether it can be cancelled.
 */
public final class InfoDialog extends CompatDialog {

    public InfoDialog(Context context) {
        super(context);
    }
}
