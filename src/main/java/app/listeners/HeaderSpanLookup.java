/*
 * Tells a GridLayoutManager how many columns each album list position takes, based on the item
 * type the album adapter reports. The adapter is read from the activity on every call, so a
 * replaced adapter is used at once.
 */
package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;
import com.zenvalix.pixstore.viewer.activity.PreviewAlbumActivity;
import com.zenvalix.pixstore.viewer.model.MediaListItem;

import app.adapter.AlbumMediaAdapter;
import kotlin.jvm.internal.Intrinsics;

// Headers span the adapter's column count, media items span 1.
public final class HeaderSpanLookup extends GridLayoutManager.SpanSizeLookup {

    public final PreviewAlbumActivity activity;

    public HeaderSpanLookup(PreviewAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getSpanSize(int position) {
        AlbumMediaAdapter mediaAdapter = this.activity.mAdapter;
        if (mediaAdapter != null) {
            // Returns 1 for every position that is not a header.
            return mediaAdapter.getItem(position) instanceof MediaListItem.Header ? mediaAdapter.columns : 1;
        }
        // Reached when mAdapter is still unset, so the grid must not lay out before the activity
        // assigns its adapter.
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }
}
