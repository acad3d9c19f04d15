package app.binding.layout;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An icon and a list. Every view is passed in, and b() returns the ConstraintLayout root.
 */
public final class ImageListBinding implements H0.a_2 {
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
    public View b() {
        return this.rootView;
    }
}
