/*
 * Groups the vault settings screen's views for view binding: a root layout, two option rows and an
 * image button, all passed in at construction and never reassigned afterwards.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the vault settings: the change-PIN and change-question rows and back.
 */
public final class VaultSettingBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout firstOption;
    public final ConstraintLayout secondOption;
    public final ImageView imageButton;

    /**
     * The constructor only stores the views it is given and checks none of them for null.
     */
    public VaultSettingBinding(ConstraintLayout root, ConstraintLayout firstOption, ConstraintLayout secondOption, ImageView imageButton) {
        this.root = root;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.imageButton = imageButton;
    }

    @Override
    public View getRoot() {
        // Returns the root layout, which the screen uses as its content view.
        return this.root;
    }
}
