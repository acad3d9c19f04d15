/*
 * Gives the security question screen typed access to its views: the constructor stores the views
 * it is handed and getRoot returns the root layout. One extra field repeats the question spinner
 * under a second name.
 */
package app.binding.layout;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.zenvalix.pixstore.viewer.utils.SpinnerTextView;

/**
 * Views of the security question screen: the answer field, back, the question spinner, the
 * description and done.
 */
public final class VaultQuestionBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final EditText answerInput;
    public final ImageView backIcon;
    public final SpinnerTextView questionSpinner;
    public final TextView titleText;
    public final TextView confirmText;
    // The same views under the names other screens and listeners read them by.
    public final SpinnerTextView spinner;

    /**
     * Views arrive already found; the constructor neither looks them up nor checks them for null.
     */
    public VaultQuestionBinding(ConstraintLayout root, EditText answerInput, ImageView backIcon, SpinnerTextView questionSpinner, TextView titleText, TextView confirmText) {
        this.root = root;
        this.answerInput = answerInput;
        this.backIcon = backIcon;
        this.questionSpinner = questionSpinner;
        this.titleText = titleText;
        this.confirmText = confirmText;
        // spinner and questionSpinner are the same SpinnerTextView, so a question chosen through
        // either name is the one read through the other.
        this.spinner = questionSpinner;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
