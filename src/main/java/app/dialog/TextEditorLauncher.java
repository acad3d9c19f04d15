/*
 * Static helper that builds a text editor dialog and shows it in one call.
 */
package app.dialog;

import android.content.Context;


/**
 * Opens the text editor over a screen. The caller sets resultListener on the returned editor to
 * receive the text.
 */
public final class TextEditorLauncher {

    /**
     * Private constructor: the class is used only through its static method.
     */
    private TextEditorLauncher() {
    }

    /**
     * The listener can be set after show returns, because the dialog reads it only when done is
     * tapped.
     */
    public static TextEditorDialog show(Context context, String text, int color) {
        TextEditorDialog editor = new TextEditorDialog(context, text, color);
        editor.show();
        return editor;
    }
}
