package app.binding.layout;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A progress bar and a list. There is no inflate or bind here, so the caller supplies every view,
 * and getRoot() returns the root as it was given.
 */
public final class LoadingListBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final ProgressBar progress;

    public final RecyclerView list;

    public LoadingListBinding(ConstraintLayout constraintLayout,
                              ProgressBar progressBar,
                              RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.progress = progressBar;
        this.list = recyclerView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
