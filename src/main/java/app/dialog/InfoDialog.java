/*
 * Plain dialog shell with no content of its own; everything it shows is supplied by the caller
 * after construction.
 */
package app.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Dialog that holds the sort, column and file-details panels. Callers set its content view, its
 * window background and whether it can be cancelled.
 */
public final class InfoDialog extends AppCompatDialog {

    /**
     * Uses the context's default dialog theme.
     */
    public InfoDialog(Context context) {
        super(context);
    }
}
