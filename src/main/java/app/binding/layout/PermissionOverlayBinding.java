/*
 * Holds the overlay permission screen's root and its allow button, both stored as passed; getRoot
 * returns the root.
 */
package app.binding.layout;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the overlay permission screen: its root and the allow button.
 */
public final class PermissionOverlayBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final TextView action;

    /**
     * Nothing is checked, so a null action only fails once a listener is set on it.
     */
    public PermissionOverlayBinding(ConstraintLayout root, TextView action) {
        this.root = root;
        this.action = action;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
