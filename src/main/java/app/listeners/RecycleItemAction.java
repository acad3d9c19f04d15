/*
 * Zero-argument function run for the item at the preview activity's current position: action 0
 * deletes it for good, and any other value restores it to the folder it came from. invoke
 * delegates to performAction, which reads the item from the adapter and updates the recycle bin
 * table. It then touches the file, reloads the list and shows a toast.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.activity.PreviewRecycleBinActivity;
import com.zenvalix.pixstore.viewer.dbstore.DBRoom;
import com.zenvalix.pixstore.viewer.model.RecycleMediaModel;

import app.adapter.RecycleBinPreviewAdapter;
import app.media.util.MediaUtils;
import kotlin.Unit;
import app.util.FileExtensions;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecycleItemAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final PreviewRecycleBinActivity activity;

    public RecycleItemAction(PreviewRecycleBinActivity activity, int action) {
        super(0);
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Both branches call performAction, which switches on action again. The result is always
        // Unit.INSTANCE.
        switch (action) {
            case 0:
                performAction();
                return Unit.INSTANCE;
            default:
                performAction();
                return Unit.INSTANCE;
        }
    }

    public final void performAction() {
        String message;
        switch (action) {
            case 0:
                RecycleBinPreviewAdapter mediaAdapter = activity.adapter;
                if (mediaAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                // activity.position must be a valid index into mediaItems, or get throws before
                // anything is deleted.
                RecycleMediaModel recycleMediaModel = (RecycleMediaModel) mediaAdapter.mediaItems.get(activity.position);
                File file = new File(recycleMediaModel.filePath);
                // The authority is the package name plus .provider, and FileProvider throws
                // IllegalArgumentException when the file lies outside the provider's configured
                // paths.
                Uri uri = FileProvider.getUriForFile(activity,
                        activity.getPackageName() + ".provider", file);
                // The table row is removed before the content delete, so the row is gone even if
                // that delete removes nothing.
                DBRoom.provider.getInstance(activity).recycleBinDao().deleteByPath(recycleMediaModel.filePath);
                activity.getContentResolver().delete(uri, null, null);
                activity.loadItems();
                message = activity.getString(R.string.file_deleted);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                MediaUtils.showToast(activity, message);
                return;
            default:
                RecycleBinPreviewAdapter mediaAdapter2 = activity.adapter;
                if (mediaAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                RecycleMediaModel recycleMediaModel2 = (RecycleMediaModel) mediaAdapter2.mediaItems.get(activity.position);
                File binFile = new File(recycleMediaModel2.filePath);
                try {
                    String absolutePath = binFile.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                    // The original location is looked up by the bin file's absolute path. Only its
                    // parent folder is used, and the file keeps its bin name.
                    String originalPath = DBRoom.provider.getInstance(activity).recycleBinDao().getOriginalPath(absolutePath);
                    String parent = null;
                    if (originalPath != null) {
                        File parentFile = new File(originalPath).getParentFile();
                        parent = parentFile != null ? parentFile.getPath() : null;
                    }
                    String name = binFile.getName();
                    // If no original path is found, parent stays null and File(null, name) is just
                    // the bare name, a path relative to the process working directory.
                    File restoredFile = new File(parent, name);
                    FileExtensions.copyTo(binFile, restoredFile);
                    DBRoom.provider.getInstance(activity).recycleBinDao().deleteByPath(recycleMediaModel2.filePath);
                    // The bin file is deleted only after the copy returns and the row is removed,
                    // so a copy that throws leaves both in place.
                    binFile.delete();
                    // The scan lets the media store pick up the restored file.
                    MediaScannerConnection.scanFile(activity, new String[]{restoredFile.getAbsolutePath()}, null, new ScanCompletedListener(12));
                } catch (Exception e) {
                    // Any failure ends here with no toast and no reload, and steps already done,
                    // such as a deleted row, are not undone.
                    e.printStackTrace();
                    return;
                }
                message = activity.getString(R.string.file_restored);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                MediaUtils.showToast(activity, message);
                activity.loadItems();
                return;
        }
    }

}
