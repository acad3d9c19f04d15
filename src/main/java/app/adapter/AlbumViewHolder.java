/*
 * Pairs an album row's data binding with the Context that AlbumClickListener later casts to
 * AppCompatActivity to show an interstitial. The binding's root view becomes the holder's
 * itemView.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;


import app.binding.layout.AlbumItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumViewHolder extends RecyclerView.ViewHolder {
    public static final int defaultType = 0;
    public final Context context;
    public final AlbumItemBinding binding;

    public AlbumViewHolder(Context context, AlbumItemBinding albumItemBinding) {
        super(albumItemBinding.mRoot);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(albumItemBinding, "binding");
        this.context = context;
        this.binding = albumItemBinding;
    }
}
