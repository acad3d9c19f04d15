/*
 * Launches the album picker for the given selection when an onFinished callback fires, and the
 * mode decides whether the picker treats the action as a copy. Mode 0 sends isFromCopy false and
 * every other mode sends true. Both branches start the picker for a result, so its answer returns
 * to the owning activity under request code 100.
 */
package app.listeners;

import android.content.Intent;

import com.zenvalix.pixstore.viewer.activity.AlbumListActivity;
import com.zenvalix.pixstore.viewer.activity.PreviewAlbumActivity;

import ads.Finishable;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumCopyMoveLauncher implements Finishable {
    public final PreviewAlbumActivity activity;
    public final List selectedItems;
    /**
     * Only 0 is tested, so any other value, not just 1, takes the copy branch.
     */
    public final int mode;

    public AlbumCopyMoveLauncher(PreviewAlbumActivity activity,
                        List selectedItems, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.selectedItems = selectedItems;
    }
    @Override
    public final void onFinished() {
        switch (mode) {
            case 0: {

                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(selectedItems, "$selectedItems");

                Intent intent = new Intent(activity, AlbumListActivity.class);
                // The extra requires an ArrayList, so the raw list is wrapped in a new one, and
                // its elements must be Parcelable for the intent to be written.
                intent.putParcelableArrayListExtra("selected_files", new ArrayList<>(selectedItems));
                intent.putExtra("isFromCopy", false);
                activity.startActivityForResult(intent, 100);
                return;
            }

            default:
            {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(selectedItems, "$selectedItems");

                Intent intent2 = new Intent(activity, AlbumListActivity.class);
                intent2.putParcelableArrayListExtra("selected_files", new ArrayList<>(selectedItems));
                intent2.putExtra("isFromCopy", true);
                activity.startActivityForResult(intent2, 100);
                return;
            }
        }
    }
}
