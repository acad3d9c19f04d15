/*
 * Keeps a row's GestureViewerBinding together with its adapter. The binding's root view is the
 * item view, and the adapter reference lets click listeners reach the adapter's context and
 * listener.
 */
package app.adapter;


import androidx.recyclerview.widget.RecyclerView;
import app.binding.layout.GestureViewerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewViewHolder extends RecyclerView.ViewHolder {
    public final PreviewAdapter adapter;
    public final GestureViewerBinding binding;

    public PreviewViewHolder(PreviewAdapter previewAdapter, GestureViewerBinding gestureViewerBinding) {
        super(gestureViewerBinding.rootView);
        Intrinsics.checkNotNullParameter(gestureViewerBinding, "binding");
        this.adapter = previewAdapter;
        this.binding = gestureViewerBinding;
    }
}
