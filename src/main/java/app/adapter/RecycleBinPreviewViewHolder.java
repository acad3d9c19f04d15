/*
 * Holds one recycle-bin preview page: the viewer binding, whose root view becomes the holder's
 * item view, and the adapter that created the holder.
 */
package app.adapter;


import androidx.recyclerview.widget.RecyclerView;
import app.binding.layout.GestureViewerBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps its RecycleBinPreviewAdapter so the video click handler can reach owner.context to start playback.
 */
public final class RecycleBinPreviewViewHolder extends RecyclerView.ViewHolder {
    public static final int INITIAL_INDEX = 0;
    /**
     * Its rootView is the view handed to the superclass, so binding.rootView and itemView always
     * refer to the same view.
     */
    public final GestureViewerBinding binding;
    public final RecycleBinPreviewAdapter owner;

    public RecycleBinPreviewViewHolder(RecycleBinPreviewAdapter mediaAdapter, GestureViewerBinding gestureViewerBinding) {
        super(gestureViewerBinding.rootView);
        Intrinsics.checkNotNullParameter(gestureViewerBinding, "binding");
        this.owner = mediaAdapter;
        this.binding = gestureViewerBinding;
    }
}
