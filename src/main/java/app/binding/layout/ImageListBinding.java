package app.binding.layout;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An icon and a list. Every view is passed in, and getRoot() returns the ConstraintLayout root.
 */
public final class ImageListBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView icon;

    public final RecyclerView list;

    public ImageListBinding(ConstraintLayout constraintLayout,
                            ImageView imageView,
                            RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.icon = imageView;
        this.list = recyclerView;
    }


    @Override
    public View getRoot() {
        return this.rootView;
    }
}
