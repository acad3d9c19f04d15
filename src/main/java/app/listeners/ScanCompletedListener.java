/*
 * Completion callback for MediaScannerConnection.scanFile, shared by several screens through kind.
 * Each kind reads a static int constant from one activity class into a local. Kinds 7 and 10 also
 * pass the scanned Uri to Objects.toString. The method changes no field and returns nothing.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.zenvalix.pixstore.viewer.activity.AlbumListActivity;
import com.zenvalix.pixstore.viewer.activity.AllMediaActivity;
import com.zenvalix.pixstore.viewer.activity.EditImageActivity;
import com.zenvalix.pixstore.viewer.activity.MainActivity;
import com.zenvalix.pixstore.viewer.activity.PreviewAlbumActivity;
import com.zenvalix.pixstore.viewer.activity.PreviewPhotoVideoActivity;
import com.zenvalix.pixstore.viewer.activity.PreviewRecycleBinActivity;
import com.zenvalix.pixstore.viewer.activity.RecycleBinActivity;
import com.zenvalix.pixstore.viewer.activity.VaultListActivity;

import java.util.Objects;

public final class ScanCompletedListener
implements MediaScannerConnection.OnScanCompletedListener {

    /**
     * Values 0 to 13 select a case; any other value, including negatives, takes the default.
     * MoveFileTask passes 9 and 11.
     */
    public final int kind;

    public ScanCompletedListener(int kind) {
        this.kind = kind;
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String str, Uri uri) {
        int i;
        switch (this.kind) {
            case 0:
                // Kind 0 reads into its own local rather than i.
                int i2 = AlbumListActivity.DEFAULT_VALUE;
                break;
            case 1:
                i = AllMediaActivity.DEFAULT_FLAG;
                break;
            case 2:
                i = EditImageActivity.DEFAULT_STATE;
                break;
            case 3:
                i = MainActivity.MODE_NORMAL;
                break;
            case 4:
                i = MainActivity.MODE_NORMAL;
                break;
            case 5:
                i = MainActivity.MODE_NORMAL;
                break;
            case 6:
                i = MainActivity.MODE_NORMAL;
                break;
            case 7:
                i = PreviewAlbumActivity.DEFAULT_FLAGS;
                // Objects.toString yields "null" for a null Uri, so this step does not throw on a
                // failed scan.
                Objects.toString(uri);
                break;
            case 8:
                i = PreviewAlbumActivity.DEFAULT_FLAGS;
                break;
            case 9:
                i = PreviewPhotoVideoActivity.INITIAL_INDEX;
                break;
            case 10:
                i = PreviewPhotoVideoActivity.INITIAL_INDEX;
                Objects.toString(uri);
                break;
            case 11:
                i = PreviewPhotoVideoActivity.INITIAL_INDEX;
                break;
            case 12:
                i = PreviewRecycleBinActivity.INITIAL_INDEX;
                break;
            case 13:
                i = RecycleBinActivity.DEFAULT_FLAG;
                break;
            default:
                i = VaultListActivity.DEFAULT_VAULT_INDEX;
                break;
        }
    }
}
