/*
 * Click handler for the all-media screen with two actions: 0 leaves through onBackPressed, and any
 * other value moves the adapter's selected items into a DCIM subfolder named after the album. Each
 * selected file is renamed into that folder, or copied and then deleted when the rename fails. A
 * media record is added for the new file and removed for the old one. The items that moved are
 * written back to the database with their new paths, and then a toast, RESULT_OK and finish end
 * the screen.
 */
package app.listeners;

import android.app.Activity;
import android.os.Environment;
import android.view.View;

import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.activity.AllMediaActivity;
import com.zenvalix.pixstore.viewer.dbstore.DBRoom;
import com.zenvalix.pixstore.viewer.model.AllMediaModel;

import app.adapter.AllMediaAdapter;
import app.media.util.MediaUtils;

import app.util.FileExtensions;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.io.ByteStreamsKt;
import kotlin.io.ConstantsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

public final class MoveToDcimClickListener implements View.OnClickListener {
    /**
     * 0 means back, and every other value, not just 1, takes the move path.
     */
    public final int action;
    public final AllMediaActivity activity;

    public MoveToDcimClickListener(AllMediaActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;

            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String albumName = activity.albumName;
                // With no album name the click does nothing, since the target folder is named
                // after the album.
                if (albumName != null) {
                    AllMediaAdapter allMediaAdapter = activity.adapter;
                    if (allMediaAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    // The selection is copied with toList and checked for emptiness, and an empty
                    // selection only shows a prompt toast.
                    if (!CollectionsKt.toList(allMediaAdapter.selectedItems).isEmpty()) {
                        AllMediaAdapter allMediaAdapter2 = activity.adapter;
                        if (allMediaAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                        // The loop iterates a separate snapshot list, so changes to the adapter's
                        // set during the move do not reach it.
                        List selected = CollectionsKt.toList(allMediaAdapter2.selectedItems);
                        File dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                        File albumDir = new File(dcimDir, albumName);
                        // The folder counts as ready if it exists, if mkdirs creates it, or if it
                        // exists after mkdirs returns false, as when it was created in between.
                        // Otherwise the path is null and an error toast is shown.
                        String albumPath = (albumDir.exists() || albumDir.mkdirs() || albumDir.exists()) ? albumDir.getAbsolutePath() : null;
                        if (albumPath == null) {
                            String message = activity.getString(R.string.dcim_folder_error);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            MediaUtils.showToast(activity, message);
                        } else {
                            ArrayList movedModels = new ArrayList();
                            Iterator it = selected.iterator();
                            while (it.hasNext()) {
                                AllMediaModel model = (AllMediaModel) it.next();
                                File source = new File(model.filePath);
                                // Each file keeps its name in the new folder, with a number when
                                // another file already has it.
                                File target = FileExtensions.freeFile(new File(albumPath, source.getName()));
                                try {
                                    // renameTo reports failure by returning false, which sends the
                                    // item to the copy path below.
                                    if (source.renameTo(target)) {
                                        // The media record for the new file is added before the
                                        // old one is removed.
                                        AllMediaActivity.insertMediaRecord(activity, target);
                                        AllMediaActivity.deleteMediaFile(activity, source);
                                        String targetPath = target.getAbsolutePath();
                                        Intrinsics.checkNotNullExpressionValue(targetPath, "getAbsolutePath(...)");
                                        // The model is replaced by a copy carrying the new path,
                                        // so the database update below stores where the file now
                                        // lives.
                                        model = AllMediaModel.copyWithFilePath(model, targetPath);
                                    } else {
                                        // Rename failed (e.g. across volumes): copy, then delete the source.
                                        FileInputStream fileInputStream = new FileInputStream(source);
                                        try {
                                            FileOutputStream fileOutputStream = new FileOutputStream(target);
                                            try {
                                                // Bytes are streamed with Kotlin's default buffer
                                                // size. On any error each stream is closed with that
                                                // error attached, and the error is rethrown to the
                                                // per-item catch.
                                                ByteStreamsKt.copyTo(fileInputStream, fileOutputStream, ConstantsKt.DEFAULT_BUFFER_SIZE);
                                            } catch (Throwable th) {
                                                CloseableKt.closeFinally(fileOutputStream, th);
                                                throw th;
                                            }
                                            CloseableKt.closeFinally(fileOutputStream, null);
                                        } catch (Throwable th) {
                                            CloseableKt.closeFinally(fileInputStream, th);
                                            throw th;
                                        }
                                        CloseableKt.closeFinally(fileInputStream, null);
                                        AllMediaActivity.insertMediaRecord(activity, target);
                                        // The old record is removed only if the source file was
                                        // actually deleted. If the delete fails, both files
                                        // remain, yet the model still takes the new path.
                                        if (source.delete()) {
                                            AllMediaActivity.deleteMediaFile(activity, source);
                                        }
                                        String targetPath = target.getAbsolutePath();
                                        Intrinsics.checkNotNullExpressionValue(targetPath, "getAbsolutePath(...)");
                                        model = AllMediaModel.copyWithFilePath(model, targetPath);
                                    }
                                    movedModels.add(model);
                                } catch (Exception e) {
                                    // A failing item is logged and left out of movedModels, and
                                    // the loop goes on with the next one. For three items where
                                    // the second throws, only the first and third are saved.
                                    e.printStackTrace();
                                }
                            }
                            // selected is already non-empty here. movedModels holds only the items
                            // that succeeded and may be empty.
                            if (!selected.isEmpty()) {
                                // Each saved model carries its new path, so the stored rows point
                                // into the DCIM folder.
                                DBRoom.provider.getInstance(activity).allMediaDao().updateAll(movedModels);
                            }
                            String message = activity.getString(R.string.moved_to_dcim);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            MediaUtils.showToast(activity, message);
                            // The success toast and RESULT_OK are sent even when some items
                            // failed.
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                        }
                    } else {
                        String message = activity.getString(R.string.select_items_to_move);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        MediaUtils.showToast(activity, message);
                        return;
                    }
                    return;
                } else {
                    return;
                }
        }
    }
}
