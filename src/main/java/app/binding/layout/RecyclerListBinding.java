package app.binding.layout;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A root and a list. getRoot() hands back the root exactly as it was passed to the constructor.
 */
public final class RecyclerListBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView list;

    public RecyclerListBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.list = recyclerView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
