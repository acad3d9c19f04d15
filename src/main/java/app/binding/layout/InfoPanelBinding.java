/*
 * Inflates the info panel layout and binds two images and five text views under a ConstraintLayout
 * root. inflate() checks ten ids in a fixed order, including three containers that it does not
 * keep, and returns a binding only when every lookup succeeds. When a lookup fails, its id names
 * the view in the thrown NullPointerException. The constructor only stores the views it is given.
 */
package app.binding.layout;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvalix.pixstore.viewer.R;

public final class InfoPanelBinding implements androidx.viewbinding.ViewBinding {
    public final ImageView imageA;
    public final ImageView imageB;

    public final TextView titleView;

    public final TextView valueView;

    public final TextView detailView;

    public final TextView extraView;

    public final TextView footerView;
    public final ConstraintLayout rootView;

    public InfoPanelBinding(ConstraintLayout constraintLayout,
                            ImageView firstImage,
                            ImageView secondImage,
                            TextView title,
                            TextView value,
                            TextView detail,
                            TextView extra, TextView footer) {
        this.rootView = constraintLayout;
        this.imageA = firstImage;
        this.imageB = secondImage;
        this.titleView = title;
        this.valueView = value;
        this.detailView = detail;
        this.extraView = extra;
        this.footerView = footer;
    }

    public static InfoPanelBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflater builds no LayoutParams from the root's layout
        // attributes, so the caller supplies them when it attaches the root.
        View view = inflater.inflate(R.layout.info_panel, null, false);

        int id = R.id.detailsLayout;
        // detailsLayout only has to be present; the ConstraintLayout cast throws
        // ClassCastException if the view has another type.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.container;
            View parent = ViewBindings.findChildViewById(view, id);
            if (parent != null) {

                // container is cast to FrameLayout, so a container of another type throws
                // ClassCastException rather than NullPointerException.
                FrameLayout frameLayout = (FrameLayout) parent;
                id = R.id.imageA;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.imageB;
                    ImageView imageViewB = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageViewB != null) {
                        // The root cast happens in the middle of the chain, after both images are
                        // found and before headerLayout is checked.
                        ConstraintLayout rootLayout = (ConstraintLayout) view;

                        id = R.id.headerLayout;
                        // headerLayout is required but not stored, and it must be a RelativeLayout
                        // or the cast throws.
                        if ((RelativeLayout) ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.titleView;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (titleView != null) {
                                id = R.id.valueView;
                                TextView valueView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (valueView != null) {
                                    id = R.id.detailView;
                                    TextView detailView = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (detailView != null) {
                                        id = R.id.extraView;
                                        TextView extraView = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (extraView != null) {
                                            id = R.id.action;
                                            // The footer is found through R.id.action and stored
                                            // as footerView.
                                            TextView footerView = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (footerView != null) {
                                                return new InfoPanelBinding(rootLayout, imageView, imageViewB, titleView, valueView, detailView, extraView, footerView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if valueView is missing, id still holds R.id.valueView, so the message ends
        // with that view's full resource name.
        String resourceName = view.getResources().getResourceName(id);
        String message = "Missing required view with ID: ";

        throw new NullPointerException(message.concat(resourceName));
    }


    @Override
    public View getRoot() {
        return this.rootView;
    }
}
