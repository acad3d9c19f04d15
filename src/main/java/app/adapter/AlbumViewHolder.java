package app.adapter;

import android.content.Context;

import com.google.android.gms.internal.ads.eH;

import app.binding.layout.AlbumItemBinding;
import recycler.ViewHolder;

/**
 * Keeps the adapter's context so album clicks can cast it to the host activity.
 */
public final class AlbumViewHolder extends ViewHolder {
    public static final int defaultType = 0;
    public final Context context;
    public final AlbumItemBinding binding;

    public AlbumViewHolder(Context context, AlbumItemBinding albumItemBinding) {
        super(albumItemBinding.rootView);
        eH.k(context, "context");
        eH.k(albumItemBinding, "binding");
        this.context = context;
        this.binding = albumItemBinding;
    }
}
