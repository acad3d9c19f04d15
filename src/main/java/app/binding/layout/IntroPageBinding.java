/*
 * Holds one intro page's views, stored as passed; getRoot returns the page's root layout.
 */
package app.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of one intro page: its image, description and title.
 */
public final class IntroPageBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final ImageView pageImage;
    public final TextView pageDesc;
    public final TextView pageTitle;

    /**
     * pageDesc comes before pageTitle, and both are TextViews, so swapping them compiles but binds
     * each to the other's field.
     */
    public IntroPageBinding(ConstraintLayout root, ImageView pageImage, TextView pageDesc, TextView pageTitle) {
        this.root = root;
        this.pageImage = pageImage;
        this.pageDesc = pageDesc;
        this.pageTitle = pageTitle;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
