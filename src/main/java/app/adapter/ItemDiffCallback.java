package app.adapter;

import com.zenvalix.pixstore.viewer.model.AlbumModel;
import com.zenvalix.pixstore.viewer.model.AllMediaModel;
import com.zenvalix.pixstore.viewer.model.RecycleMediaModel;

import recycler.DiffItemCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * type picks the model: 0 albums, 1 AllMediaModel, anything else RecycleMediaModel. A mismatched
 * type fails with a ClassCastException on the first compare.
 */
public final class ItemDiffCallback extends DiffItemCallback {
    public final int type;

    public ItemDiffCallback(int type) {
        this.type = type;
    }

    /**
     * The whole models are passed for the content check, so any changed field can trigger a
     * rebind.
     */
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.type) {
            case 0:
                AlbumModel albumModel = (AlbumModel) oldItem;
                AlbumModel albumModel2 = (AlbumModel) newItem;
                return Intrinsics.areEqual(albumModel, albumModel2);
            case 1:
                AllMediaModel allMediaModel = (AllMediaModel) oldItem;
                AllMediaModel allMediaModel2 = (AllMediaModel) newItem;
                return Intrinsics.areEqual(allMediaModel, allMediaModel2);
            default:
                RecycleMediaModel recycleMediaModel = (RecycleMediaModel) oldItem;
                RecycleMediaModel recycleMediaModel2 = (RecycleMediaModel) newItem;
                return Intrinsics.areEqual(recycleMediaModel, recycleMediaModel2);
        }
    }

    /**
     * Identity uses one key only: albumId for albums, filePath for both media types. A renamed
     * file counts as a new item.
     */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.type) {
            case 0:
                AlbumModel albumModel = (AlbumModel) oldItem;
                AlbumModel albumModel2 = (AlbumModel) newItem;
                if (albumModel.albumId == albumModel2.albumId) {
                    return true;
                }
                return false;
            case 1:
                AllMediaModel allMediaModel = (AllMediaModel) oldItem;
                AllMediaModel allMediaModel2 = (AllMediaModel) newItem;
                return Intrinsics.areEqual(allMediaModel.filePath, allMediaModel2.filePath);
            default:
                RecycleMediaModel recycleMediaModel = (RecycleMediaModel) oldItem;
                RecycleMediaModel recycleMediaModel2 = (RecycleMediaModel) newItem;
                return Intrinsics.areEqual(recycleMediaModel.filePath, recycleMediaModel2.filePath);
        }
    }
}
