/*
 * Implements a Finishable callback that opens AlbumListActivity for the files selected in
 * MainActivity. Type 0 marks the launch as a copy with isFromCopy true, and every other type sends
 * false. Apart from that flag, both branches build the same intent.
 */
package app.listeners;

import android.content.Intent;

import ads.Finishable;

import com.zenvalix.pixstore.viewer.activity.AlbumListActivity;
import com.zenvalix.pixstore.viewer.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CopyToAlbumAction implements Finishable {
    public final MainActivity activity;
    public final int type;

    public CopyToAlbumAction(MainActivity activity, List selectedFiles, int type) {
        this.type = type;
        this.activity = activity;
        this.selectedFiles = selectedFiles;
    }

    public final List selectedFiles;

    @Override
    public final void onFinished() {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent copyIntent = new Intent(activity, AlbumListActivity.class);
                // The list is wrapped in a new ArrayList because this extra only accepts an
                // ArrayList, so any List implementation can be passed in. Its elements still have
                // to be Parcelable for the intent to carry them.
                copyIntent.putParcelableArrayListExtra("selected_files", new ArrayList(selectedFiles));
                copyIntent.putExtra("isFromCopy", true);
                activity.startActivity(copyIntent);
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, AlbumListActivity.class);
                intent.putParcelableArrayListExtra("selected_files", new ArrayList(selectedFiles));
                intent.putExtra("isFromCopy", false);
                activity.startActivity(intent);
                break;
        }
    }
}
