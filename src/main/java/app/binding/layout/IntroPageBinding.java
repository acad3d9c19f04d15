package app.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of one intro page: its image, description and title.
 */
public final class IntroPageBinding implements H0.a_2 {
    public final ConstraintLayout root;
    public final ImageView pageImage;
    public final TextView pageDesc;
    public final TextView pageTitle;

    public IntroPageBinding(ConstraintLayout root, ImageView pageImage, TextView pageDesc, TextView pageTitle) {
        this.root = root;
        this.pageImage = pageImage;
        this.pageDesc = pageDesc;
        this.pageTitle = pageTitle;
    }

    @Override
    public View b() {
        return this.root;
    }
}
