package app.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;


import app.binding.layout.RecycleItemBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the row binding and context. RecycleItemClickListener casts this context to
 * AppCompatActivity, so it must be of that type.
 */
public final class RecycleItemViewHolder extends RecyclerView.ViewHolder {
    public static final int INITIAL_INDEX = 0;
    public final RecycleItemBinding binding;
    public final Context context;

    public RecycleItemViewHolder(Context context, RecycleItemBinding recycleItemBinding) {
        super(recycleItemBinding.mRoot);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(recycleItemBinding, "binding");
        this.context = context;
        this.binding = recycleItemBinding;
    }
}
