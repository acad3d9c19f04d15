/*
 * Shows AlbumModel rows in a RecyclerView, each inflated from the row_home_album layout through
 * data binding. The list is diffed by ItemDiffCallback type 0, so rows are matched by albumId and
 * redrawn when an album changes by equals. Each bind pushes the album into the binding and
 * attaches a fresh AlbumClickListener. Depending on directSelect, that listener either reports the
 * album to the listener or opens it behind an interstitial.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.model.AlbumModel;

import app.binding.layout.AlbumItemBinding;
import app.binding.layout.AlbumItemBindingImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumAdapter extends ListAdapter {
    public final Context context;
    /**
     * When true, a tap only reports the albumId to listener; when false, the tap takes the
     * interstitial path of AlbumClickListener.
     */
    public final boolean directSelect;
    public final AlbumSelectListener listener;

    public AlbumAdapter(Context context, boolean directSelect, AlbumSelectListener albumSelectListener) {
        super(new ItemDiffCallback(0));
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(albumSelectListener, "listener");
        this.context = context;
        this.directSelect = directSelect;
        this.listener = albumSelectListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AlbumViewHolder albumViewHolder = (AlbumViewHolder) viewHolder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        AlbumModel albumModel = (AlbumModel) item;
        boolean directSelect = this.directSelect;
        AlbumSelectListener albumSelectListener = this.listener;
        Intrinsics.checkNotNullParameter(albumSelectListener, "listener");
        AlbumItemBindingImpl albumItemBindingImpl = (AlbumItemBindingImpl) albumViewHolder.binding;
        // The album is set, its dirty bit raised and a rebind requested; then
        // executePendingBindings applies it at once, so a recycled row does not show its previous
        // album until the next frame.
        albumItemBindingImpl.album = albumModel;
        synchronized (albumItemBindingImpl) {
            albumItemBindingImpl.mDirtyFlags |= 1;
        }
        synchronized (albumItemBindingImpl) {
        }
        albumItemBindingImpl.requestRebind();
        albumViewHolder.binding.executePendingBindings();
        // A new listener is made on every bind so it captures this position's album; keeping the
        // old one would open the album the recycled row showed before.
        albumViewHolder.binding.mRoot.setOnClickListener(new AlbumClickListener(directSelect, albumSelectListener, albumModel, albumViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        AlbumItemBinding albumItemBinding = (AlbumItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.row_home_album, recyclerView);
        Intrinsics.checkNotNullExpressionValue(albumItemBinding, "inflate(...)");
        // The holder gets the adapter's context, not the parent's, because clicks later cast it to
        // AppCompatActivity.
        return new AlbumViewHolder(this.context, albumItemBinding);
    }
}
