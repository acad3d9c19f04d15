/*
 * Keeps one media tile's binding together with the context, album name and album id that the
 * tile's tap handling reads later.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;


import app.binding.layout.MediaItemBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for a media tile. Album name and id are passed through unchanged from the adapter.
 * DEFAULT_ORDER is always 0.
 */
public final class AlbumMediaViewHolder extends RecyclerView.ViewHolder {
    public final String albumName;
    public final MediaItemBinding binding;
    public final Context context;
    public final long albumId;
    public static final int DEFAULT_ORDER;

    static {
        DEFAULT_ORDER = 0;
    }

    /**
     * context must be an AppCompatActivity, because AlbumMediaClickListener casts it when a tap
     * opens media.
     */
    public AlbumMediaViewHolder(Context context, String albumName, long albumId, MediaItemBinding binding) {
        // The binding's root view becomes itemView, so the binding must be inflated before the
        // holder is built.
        super(binding.mRoot);
        Intrinsics.checkNotNullParameter(context, "context");
        // albumName is required; a null here throws before any field is set.
        Intrinsics.checkNotNullParameter(albumName, "albumName");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.context = context;
        this.albumName = albumName;
        this.albumId = albumId;
        this.binding = binding;
    }
}
