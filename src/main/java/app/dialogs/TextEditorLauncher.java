package app.dialogs;

import android.content.Context;

import app.filebrowser.TextEditorFragment;

/**
 * Opens the text editor over a screen. The caller sets resultListener on the returned editor to
 * receive the text.
 */
public final class TextEditorLauncher {

    private TextEditorLauncher() {
    }

    public static TextEditorFragment show(Context context, String text, int color) {
        TextEditorFragment editor = new TextEditorFragment(context, text, color);
        editor.show();
        return editor;
    }
}
