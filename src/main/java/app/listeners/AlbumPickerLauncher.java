/*
 * Opens the album picker for a set of selected media items once a Finishable callback fires. The
 * mode fixed at construction decides whether the picker is flagged as a copy or as a move. The
 * selection is passed as a parcelable list, and the outcome is delivered to the preview activity's
 * resultLauncher.
 */
package app.listeners;

import android.content.Intent;

import com.zenvalix.pixstore.viewer.activity.AlbumListActivity;
import com.zenvalix.pixstore.viewer.activity.PreviewPhotoVideoActivity;

import java.util.ArrayList;
import java.util.List;

import ads.Finishable;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumPickerLauncher implements Finishable {

    /**
     * 0 sends isFromCopy true; every other value sends false.
     */
    public final int mode;
    public final PreviewPhotoVideoActivity activity;
    public final List selectedItems;

    public AlbumPickerLauncher(PreviewPhotoVideoActivity activity, ArrayList selectedItems, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.selectedItems = selectedItems;
    }

    @Override // ads.Finishable
    public final void onFinished() {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(selectedItems, "$selectedItems");
                Intent intent = new Intent(activity, AlbumListActivity.class);
                // A fresh ArrayList is needed because the extra takes an ArrayList, and every
                // element must be Parcelable or adding the extra fails.
                intent.putParcelableArrayListExtra("selected_files", new ArrayList<>(selectedItems));
                intent.putExtra("isFromCopy", true);
                // The picker's result comes back through the activity's resultLauncher, not
                // through this object.
                activity.resultLauncher.launch(intent);
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(selectedItems, "$selectedItems");
                Intent intent2 = new Intent(activity, AlbumListActivity.class);
                intent2.putParcelableArrayListExtra("selected_files", new ArrayList<>(selectedItems));
                intent2.putExtra("isFromCopy", false);
                activity.resultLauncher.launch(intent2);
                break;
        }
    }
}
