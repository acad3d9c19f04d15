/*
 * Holds the settings screen's views as final fields assigned once in the constructor; getRoot
 * returns the root layout. Rows and separators are numbered in the order the constructor takes
 * them, so a caller must pass the views in exactly that order. Arguments of the same type can be
 * swapped without a compile error, which would attach a row's listener to another row.
 * postCallSwitch is assigned from ivPostCallSwitch, so both fields hold the same ImageView.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the settings screen: the eight option rows, back, the post-call switch and the row
 * separators.
 */
public final class SettingBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout firstOptionRow;
    public final ConstraintLayout secondOptionRow;
    public final ConstraintLayout thirdOptionRow;
    public final ConstraintLayout fourthOptionRow;
    public final ConstraintLayout fifthOptionRow;
    public final ConstraintLayout sixthOptionRow;
    public final ConstraintLayout seventhOptionRow;
    public final ConstraintLayout eighthOptionRow;
    public final ImageView ivBack;
    public final ImageView ivPostCallSwitch;
    public final View separator1;
    public final View separator2;
    public final View separator3;
    public final View separator4;
    public final View separator5;
    public final View separator6;
    public final View separator7;
    // The same views under the names other screens and listeners read them by.
    public final ImageView postCallSwitch;

    /**
     * No argument is checked for null; each view is stored as the caller passes it.
     */
    public SettingBinding(ConstraintLayout rootLayout, ConstraintLayout firstOptionRow, ConstraintLayout secondOptionRow, ConstraintLayout thirdOptionRow, ConstraintLayout fourthOptionRow, ConstraintLayout fifthOptionRow, ConstraintLayout sixthOptionRow, ConstraintLayout seventhOptionRow, ConstraintLayout eighthOptionRow, ImageView ivBack, ImageView ivPostCallSwitch, View separator1, View separator2, View separator3, View separator4, View separator5, View separator6, View separator7) {
        this.rootLayout = rootLayout;
        this.firstOptionRow = firstOptionRow;
        this.secondOptionRow = secondOptionRow;
        this.thirdOptionRow = thirdOptionRow;
        this.fourthOptionRow = fourthOptionRow;
        this.fifthOptionRow = fifthOptionRow;
        this.sixthOptionRow = sixthOptionRow;
        this.seventhOptionRow = seventhOptionRow;
        this.eighthOptionRow = eighthOptionRow;
        this.ivBack = ivBack;
        this.ivPostCallSwitch = ivPostCallSwitch;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.separator4 = separator4;
        this.separator5 = separator5;
        this.separator6 = separator6;
        this.separator7 = separator7;
        // Taken from the same argument as ivPostCallSwitch, so a listener or state set through
        // either name acts on the one switch.
        this.postCallSwitch = ivPostCallSwitch;
    }

    @Override
    public View getRoot() {
        // Returns the layout passed first to the constructor.
        return this.rootLayout;
    }
}
