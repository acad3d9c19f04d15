/*
 * Both views come from the caller, since there is no inflate or bind here.
 */
package app.binding.layout;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A single text view in a ConstraintLayout root, which getRoot() returns.
 */
public final class TitleBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView text;

    /**
     * Stores the two views exactly as given, with no lookup or check.
     */
    public TitleBinding(ConstraintLayout constraintLayout,
                        TextView textView) {
        this.rootView = constraintLayout;
        this.text = textView;
    }


    @Override
    public View getRoot() {
        return this.rootView;
    }
}
