package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.zenvalix.pixstore.viewer.activity.PreviewRecycleBinActivity;
import com.zenvalix.pixstore.viewer.dbstore.DBRoom;
import com.zenvalix.pixstore.viewer.model.RecycleMediaModel;

import app.adapter.RecycleBinPreviewAdapter;
import app.media.util.MediaUtils;
import app.results.VoidResult;
import app.util.FileExtensionsKt;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

/**
 * Action for the current recycle-bin item. Action 0 deletes it permanently, and any other value
 * restores it to its original folder.
 */
public final class RecycleItemAction extends app.functions.FunctionBase implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final PreviewRecycleBinActivity activity;

    public RecycleItemAction(PreviewRecycleBinActivity previewRecycleBinActivity, int i) {
        super(0);
        action = i;
        activity = previewRecycleBinActivity;
    }

    @Override
    public final Object invoke() {
        // Both branches call performAction, which switches on action again. The result is always
        // VoidResult.INSTANCE.
        switch (action) {
            case 0:
                performAction();
                return VoidResult.INSTANCE;
            default:
                performAction();
                return VoidResult.INSTANCE;
        }
    }

    public final void performAction() {
        String str;
        int i = action;
        PreviewRecycleBinActivity previewRecycleBinActivity = activity;
        switch (i) {
            case 0:
                RecycleBinPreviewAdapter mediaAdapter = previewRecycleBinActivity.adapter;
                if (mediaAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                // An out-of-range position makes get throw before anything is deleted.
                RecycleMediaModel recycleMediaModel = (RecycleMediaModel) mediaAdapter.mediaItems.get(previewRecycleBinActivity.position);
                File file = new File(recycleMediaModel.filePath);
                Uri uri = FileProvider.d(previewRecycleBinActivity,
                        previewRecycleBinActivity.getPackageName() + ".provider", file);
                // The database row goes first and the file second, through the content resolver.
                // loadItems runs after both, so the refreshed list no longer shows the item.
                DBRoom.versionInfo.getInstance(previewRecycleBinActivity).recycleBinDao().deleteByPath(recycleMediaModel.filePath);
                previewRecycleBinActivity.getContentResolver().delete(uri, null, null);
                previewRecycleBinActivity.loadItems();
                str = previewRecycleBinActivity.getString(2131951780);
                Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                MediaUtils.showToast(previewRecycleBinActivity, str);
                return;
            default:
                RecycleBinPreviewAdapter mediaAdapter2 = previewRecycleBinActivity.adapter;
                if (mediaAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                RecycleMediaModel recycleMediaModel2 = (RecycleMediaModel) mediaAdapter2.mediaItems.get(previewRecycleBinActivity.position);
                File file2 = new File(recycleMediaModel2.filePath);
                try {
                    String absolutePath = file2.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                    // The lookup key is the absolute path, while the later row deletion uses the
                    // stored path as it is. With no original path, parent stays null and the file
                    // is restored by name relative to the working directory.
                    String originalPath = DBRoom.versionInfo.getInstance(previewRecycleBinActivity).recycleBinDao().getOriginalPath(absolutePath);
                    String parent = null;
                    if (originalPath != null) {
                        File parentFile = (File) new File(originalPath).getParentFile();
                        parent = parentFile != null ? parentFile.getPath() : null;
                    }
                    String name = file2.getName();
                    File file3 = new File(parent, name);
                    // The copy happens before the row and the recycle-bin file are removed. If the
                    // copy throws, both stay in place, and the toast and reload are skipped.
                    FileExtensionsKt.copyTo(file2, file3);
                    DBRoom.versionInfo.getInstance(previewRecycleBinActivity).recycleBinDao().deleteByPath(recycleMediaModel2.filePath);
                    file2.delete();
                    // The restored path is handed to the media scanner so that it is indexed
                    // again.
                    MediaScannerConnection.scanFile(previewRecycleBinActivity, new String[]{file3.getAbsolutePath()}, null, new ScanCompletedListener(12));
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                str = previewRecycleBinActivity.getString(2131951787);
                Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                MediaUtils.showToast(previewRecycleBinActivity, str);
                previewRecycleBinActivity.loadItems();
                return;
        }
    }

}
