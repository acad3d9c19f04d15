package app.adapter;

import android.content.Context;


import app.binding.layout.RecycleItemBinding;

import u0.u0_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the row binding and context. RecycleItemClickListener casts this context to ActivityBase, so it
 * must be of that type.
 */
public final class RecycleItemViewHolder extends u0_2 {
    public static final int INITIAL_INDEX = 0;
    public final RecycleItemBinding binding;
    public final Context context;

    public RecycleItemViewHolder(Context context, RecycleItemBinding recycleItemBinding) {
        super(recycleItemBinding.d);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(recycleItemBinding, "binding");
        this.context = context;
        this.binding = recycleItemBinding;
    }
}
