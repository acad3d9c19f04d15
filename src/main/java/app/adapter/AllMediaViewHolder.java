/*
 * Pairs a grid tile's binding with the context that AllMediaClickListener uses to start activities
 * and show interstitials.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;


import app.binding.layout.MediaItemBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for a tile of the photo and video grids. The tap handler opens media through context, so
 * context must be an AppCompatActivity.
 */
public final class AllMediaViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_ORDER = 0;
    public final Context context;
    public final MediaItemBinding binding;

    public AllMediaViewHolder(Context context, MediaItemBinding binding) {
        // itemView is the binding's root view, so the holder and the binding share one view tree.
        super(binding.mRoot);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.context = context;
        this.binding = binding;
    }
}
