/*
 * Inflates a FrameLayout holding two GestureImageViews and an ImageView, as an item inside a
 * RecyclerView. inflate() looks the three views up in order and builds the binding only when all
 * of them are found. Otherwise it throws NullPointerException naming the resource of the first
 * missing view. The constructor just stores the views, and getRoot() returns the FrameLayout.
 */
package app.binding.layout;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.zenvalix.pixstore.viewer.R;

public final class GestureViewerBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout rootView;

    public final GestureImageView first;

    public final GestureImageView second;

    public final ImageView overlay;

    public GestureViewerBinding(FrameLayout frameLayout,
                                GestureImageView first, GestureImageView second,
                                ImageView imageView) {
        this.rootView = frameLayout;
        this.first = first;
        this.second = second;
        this.overlay = imageView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * The RecyclerView is passed only for layout params. attachToRoot is false because the
     * recycler adds item views itself. first, second and overlay are required, and missingId tracks
     * the last lookup so the message names the first missing one. The root must be a FrameLayout.
     */
    public static GestureViewerBinding inflate(LayoutInflater layoutInflater,
                                               RecyclerView recyclerView) {
        View view = layoutInflater.inflate(
                R.layout.gesture_viewer, recyclerView, false);
        int missingId = R.id.first;
        // Each lookup searches the inflated hierarchy for the id, and a later lookup runs only
        // when the earlier one succeeded.
        GestureImageView first = (GestureImageView) ViewBindings.findChildViewById(view, missingId);
        if (first != null) {
            missingId = R.id.second;
            GestureImageView second = (GestureImageView) ViewBindings.findChildViewById(view, missingId);
            if (second != null) {
                missingId = R.id.overlay;
                ImageView overlay = (ImageView) ViewBindings.findChildViewById(view, missingId);
                if (overlay != null) {

                    // The FrameLayout cast comes last, so a root of another type raises
                    // ClassCastException only after all three views were found.
                    return new GestureViewerBinding((FrameLayout) view, first,
                            second, overlay);
                }
            }
        }
        // Example: if second is missing, missingId still holds R.id.second here, and the message
        // ends with that id's full resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        String message = "Missing required view with ID: ";
        throw new NullPointerException(message.concat(resourceName));
    }

}
