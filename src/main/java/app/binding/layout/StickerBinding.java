/*
 * Gives the sticker screen typed access to its views: the constructor stores the views it is
 * handed and getRoot returns the root layout. photoView is a second name for the editor view, so
 * both fields reach the same PhotoEditorView.
 */
package app.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * Views of the sticker screen: back, save, the editor view and the sticker list.
 */
public final class StickerBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final TextView saveButton;
    public final PhotoEditorView photoEditorView;
    public final RecyclerView stickerList;
    // The same views under the names other screens and listeners read them by.
    public final PhotoEditorView photoView;

    /**
     * Views arrive already found; nothing here looks them up or checks them for null.
     */
    public StickerBinding(ConstraintLayout root, ImageView backButton, TextView saveButton, PhotoEditorView photoEditorView, RecyclerView stickerList) {
        this.root = root;
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.photoEditorView = photoEditorView;
        this.stickerList = stickerList;
        this.photoView = photoEditorView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
