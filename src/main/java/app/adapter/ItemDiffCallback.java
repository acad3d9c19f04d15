/*
 * Lets DiffUtil compare old and new items for three kinds of list, chosen by type: 0 for
 * AlbumModel, 1 for AllMediaModel and any other value for RecycleMediaModel. areItemsTheSame
 * decides whether two entries are the same row, by albumId for albums and by filePath for both
 * media kinds. areContentsTheSame then decides through the models' equals whether that row must be
 * redrawn. The type must match the items in the list, or the casts fail.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;
import com.zenvalix.pixstore.viewer.model.AlbumModel;
import com.zenvalix.pixstore.viewer.model.AllMediaModel;
import com.zenvalix.pixstore.viewer.model.RecycleMediaModel;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    public final int type;

    public ItemDiffCallback(int type) {
        this.type = type;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Intrinsics.areEqual returns true when both items are null; otherwise it calls equals on
        // the old item.
        switch (this.type) {
            case 0:
                AlbumModel oldAlbum = (AlbumModel) oldItem;
                AlbumModel newAlbum = (AlbumModel) newItem;
                return Intrinsics.areEqual(oldAlbum, newAlbum);
            case 1:
                AllMediaModel oldMedia = (AllMediaModel) oldItem;
                AllMediaModel newMedia = (AllMediaModel) newItem;
                return Intrinsics.areEqual(oldMedia, newMedia);
            default:
                RecycleMediaModel oldBinItem = (RecycleMediaModel) oldItem;
                RecycleMediaModel newBinItem = (RecycleMediaModel) newItem;
                return Intrinsics.areEqual(oldBinItem, newBinItem);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.type) {
            case 0:
                AlbumModel oldAlbum = (AlbumModel) oldItem;
                AlbumModel newAlbum = (AlbumModel) newItem;
                // Album ids are compared as primitives, so two albums with the same albumId count
                // as one row even if other fields differ; those fields are checked in
                // areContentsTheSame.
                if (oldAlbum.albumId == newAlbum.albumId) {
                    return true;
                }
                return false;
            case 1:
                AllMediaModel oldMedia = (AllMediaModel) oldItem;
                AllMediaModel newMedia = (AllMediaModel) newItem;
                return Intrinsics.areEqual(oldMedia.filePath, newMedia.filePath);
            default:
                RecycleMediaModel oldBinItem = (RecycleMediaModel) oldItem;
                RecycleMediaModel newBinItem = (RecycleMediaModel) newItem;
                return Intrinsics.areEqual(oldBinItem.filePath, newBinItem.filePath);
        }
    }
}
