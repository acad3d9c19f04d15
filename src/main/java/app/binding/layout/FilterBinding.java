/*
 * Holds a thumbnail, a GPUImageView, a name label, two progress bars and a list under a
 * ConstraintLayout root. The caller passes every view in, and getRoot() returns the root.
 */
package app.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public final class FilterBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView thumbnail;
    public final GPUImageView filterView;
    public final TextView nameView;
    public final ProgressBar spinner;

    public final ProgressBar progress;

    public final RecyclerView list;

    /**
     * spinner and progress are both ProgressBars, so only their position tells them apart: the
     * fifth argument becomes spinner and the sixth becomes progress.
     */
    public FilterBinding(ConstraintLayout constraintLayout,
                         ImageView imageView,
                         GPUImageView gPUImageView, TextView textView,
                         ProgressBar spinner,
                         ProgressBar progressBar, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.thumbnail = imageView;
        this.filterView = gPUImageView;
        this.nameView = textView;
        this.spinner = spinner;
        this.progress = progressBar;
        this.list = recyclerView;
    }


    @Override
    public View getRoot() {
        return this.rootView;
    }

}
