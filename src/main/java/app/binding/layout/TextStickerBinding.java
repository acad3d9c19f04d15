/*
 * Gives the text screen typed access to its views: the constructor stores the views it is handed
 * and getRoot returns the root layout. photoView and photoEditorView are the same PhotoEditorView,
 * so either name can be used.
 */
package app.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Views of the text screen: back, save, the editor view and the add-text button.
 */
public final class TextStickerBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final TextView saveButton;
    public final PhotoEditorView photoEditorView;
    public final TextView addTextButton;
    // The same views under the names other screens and listeners read them by.
    public final PhotoEditorView photoView;

    /**
     * Views arrive already found; nothing here looks them up or checks them for null.
     */
    public TextStickerBinding(ConstraintLayout root, ImageView backButton, TextView saveButton, PhotoEditorView photoEditorView, TextView addTextButton) {
        this.root = root;
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.photoEditorView = photoEditorView;
        this.addTextButton = addTextButton;
        this.photoView = photoEditorView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
