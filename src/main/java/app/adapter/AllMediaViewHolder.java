package app.adapter;

import android.content.Context;

import com.google.android.gms.internal.ads.eH;

import app.binding.layout.MediaItemBinding;
import u0.u0_2;

/**
 * Holder for a tile of the photo and video grids. The tap handler opens media through context, so
 * context must be an ActivityBase.
 */
public final class AllMediaViewHolder extends u0_2 {
    public static final int DEFAULT_ORDER = 0;
    public final Context context;
    public final MediaItemBinding binding;

    public AllMediaViewHolder(Context context, MediaItemBinding binding) {
        super(binding.d);
        eH.k(context, "context");
        eH.k(binding, "binding");
        this.context = context;
        this.binding = binding;
    }
}
