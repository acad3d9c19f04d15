/*
 * Holds an icon, a title, a subtitle and a list under a ConstraintLayout root, all passed in by
 * the caller; getRoot() returns that root.
 */
package app.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ImageTextListBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView icon;

    public final TextView titleView;

    public final RecyclerView list;

    public final TextView subtitleView;

    /**
     * The root is the fourth argument here, not the first, and the two TextViews are told apart
     * only by position, so callers must match this order.
     */
    public ImageTextListBinding(ImageView imageView, TextView titleView,
                                TextView subtitleView, ConstraintLayout constraintLayout,
                                RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.icon = imageView;
        this.titleView = titleView;
        this.list = recyclerView;
        this.subtitleView = subtitleView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

}
