/*
 * Inflates the input dialog layout and binds an EditText and three text views under a
 * ConstraintLayout root. inflate() checks six ids in order. The two guidelines are only checked,
 * not stored. The first missing id ends up in the NullPointerException message, and getRoot()
 * returns the root.
 */
package app.binding.layout;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zenvalix.pixstore.viewer.R;

public final class InputDialogBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final EditText input;

    public final TextView actionView;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * The arguments go in the order input, title, subtitle, action, which differs from the order
     * of the field declarations.
     */
    public InputDialogBinding(ConstraintLayout constraintLayout, EditText editText,
                              TextView titleView,
                              TextView subtitleView,
                              TextView actionView) {
        this.rootView = constraintLayout;
        this.input = editText;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }


    public static InputDialogBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the caller adds getRoot() to whatever
        // container shows it.
        View view = layoutInflater.inflate(R.layout.input_dialog, null, false);
        int id = R.id.input;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
        if (editText != null) {
            id = R.id.guideline_start;
            // Both guidelines must exist for the layout to bind, even though the binding keeps no
            // reference to them.
            if ((Guideline) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.guideline_end;
                if ((Guideline) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (titleView != null) {
                        id = R.id.subtitle;
                        TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (subtitleView != null) {
                            id = R.id.action;
                            TextView actionView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (actionView != null) {
                                // The root is cast only after every lookup succeeds, so a root
                                // that is not a ConstraintLayout throws ClassCastException here.
                                return new InputDialogBinding(
                                        (ConstraintLayout) view,
                                        editText, titleView, subtitleView, actionView);
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id tried, for example R.id.subtitle when only the subtitle is missing,
        // and its full resource name completes the message.
        String s = view.getResources().getResourceName(id);
        String msg = "Missing required view with ID: ";

        throw new NullPointerException(msg.concat(s));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
