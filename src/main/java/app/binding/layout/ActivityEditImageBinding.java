/*
 * Holds the edit screen's views, each passed into the constructor rather than looked up by id. The
 * constructor copies every argument into its field and fills imagePreview from the same
 * GestureImageView argument. getRoot hands the root layout to whoever sets it as content.
 */
package app.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.alexvasilkov.gestures.views.GestureImageView;

/**
 * Views of the edit screen: six tool rows, the image preview, back and save.
 */
public final class ActivityEditImageBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout firstToolLayout;
    public final ConstraintLayout secondToolLayout;
    public final ConstraintLayout thirdToolLayout;
    public final ConstraintLayout fourthToolLayout;
    public final ConstraintLayout fifthToolLayout;
    public final ConstraintLayout sixthToolLayout;
    public final GestureImageView gestureImageView;
    public final ImageView backImage;
    public final TextView saveText;
    // The same views under the names other screens and listeners read them by.
    public final GestureImageView imagePreview;

    /**
     * No argument is checked, so a null view is stored as given and only fails when some caller
     * uses that field.
     */
    public ActivityEditImageBinding(ConstraintLayout root, ConstraintLayout firstToolLayout, ConstraintLayout secondToolLayout, ConstraintLayout thirdToolLayout, ConstraintLayout fourthToolLayout, ConstraintLayout fifthToolLayout, ConstraintLayout sixthToolLayout, GestureImageView gestureImageView, ImageView backImage, TextView saveText) {
        this.root = root;
        this.firstToolLayout = firstToolLayout;
        this.secondToolLayout = secondToolLayout;
        this.thirdToolLayout = thirdToolLayout;
        this.fourthToolLayout = fourthToolLayout;
        this.fifthToolLayout = fifthToolLayout;
        this.sixthToolLayout = sixthToolLayout;
        this.gestureImageView = gestureImageView;
        this.backImage = backImage;
        this.saveText = saveText;
        // Set from the same argument as gestureImageView, so both fields always hold one view: an
        // image set through either shows in both.
        this.imagePreview = gestureImageView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
