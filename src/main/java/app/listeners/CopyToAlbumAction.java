package app.listeners;

import android.content.Intent;

import ads.Finishable;

import com.zenvalix.pixstore.viewer.activity.AlbumListActivity;
import com.zenvalix.pixstore.viewer.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens AlbumListActivity with the selected files. Type 0 sends isFromCopy true and any other type
 * sends false.
 */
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
        int type = this.type;
        List selected = this.selectedFiles;
        MainActivity mainActivity = this.activity;

        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intent copyIntent = new Intent(mainActivity, AlbumListActivity.class);
                // The list is copied into a new ArrayList, so later changes to selectedFiles do
                // not reach the intent. Its elements must be Parcelable for the extra to be
                // written.
                copyIntent.putParcelableArrayListExtra("selected_files", new ArrayList(selected));
                copyIntent.putExtra("isFromCopy", true);
                mainActivity.startActivity(copyIntent);
                break;
            default:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intent intent = new Intent(mainActivity, AlbumListActivity.class);
                intent.putParcelableArrayListExtra("selected_files", new ArrayList(selected));
                intent.putExtra("isFromCopy", false);
                mainActivity.startActivity(intent);
                break;
        }
    }
}
