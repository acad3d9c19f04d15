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

import app.util.FileExtensionsKt;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.io.ByteStreamsKt;
import kotlin.io.ConstantsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

/**
 * Click handler on the all-media screen. Action 0 goes back. Any other value moves the selected
 * items into a DCIM subfolder named after the album.
 */
public final class MoveToDcimClickListener implements View.OnClickListener {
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
                String str = activity.albumName;
                // Without an album name there is no target folder, so the click does nothing, not
                // even a toast.
                if (str != null) {
                    AllMediaAdapter allMediaAdapter = activity.adapter;
                    if (allMediaAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    // An empty selection only shows a toast, and nothing is moved.
                    if (!((Collection) CollectionsKt.toList(allMediaAdapter.selectedItems)).isEmpty()) {
                        AllMediaAdapter allMediaAdapter2 = activity.adapter;
                        if (allMediaAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                        List selected = CollectionsKt.toList(allMediaAdapter2.selectedItems);
                        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                        File file = new File(externalStoragePublicDirectory, str);
                        // exists is checked again after a failed mkdirs because the folder may
                        // have appeared in between. The move is abandoned only when the folder
                        // still does not exist.
                        String absolutePath = (file.exists() || file.mkdirs() || file.exists()) ? file.getAbsolutePath() : null;
                        if (absolutePath == null) {
                            String string = activity.getString(R.string.dcim_folder_error);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            MediaUtils.showToast(activity, string);
                        } else {
                            ArrayList arrayList = new ArrayList();
                            Iterator it = selected.iterator();
                            while (it.hasNext()) {
                                AllMediaModel allMediaModel = (AllMediaModel) it.next();
                                File file2 = new File(allMediaModel.filePath);
                                // Each file keeps its name in the new folder, with a number when
                                // another file already has it.
                                File file3 = FileExtensionsKt.freeFile(new File(absolutePath, file2.getName()));
                                try {
                                    // After a successful rename the new file is registered first
                                    // and the old record removed after it. The model is then
                                    // rebuilt with the new path.
                                    if (file2.renameTo(file3)) {
                                        AllMediaActivity.insertMediaRecord(activity, file3);
                                        AllMediaActivity.deleteMediaFile(activity, file2);
                                        String absolutePath2 = file3.getAbsolutePath();
                                        Intrinsics.checkNotNullExpressionValue(absolutePath2, "getAbsolutePath(...)");
                                        allMediaModel = AllMediaModel.copyWithFilePath(allMediaModel, absolutePath2);
                                    } else {
                                        // Rename failed (e.g. across volumes): copy, then delete the source.
                                        FileInputStream fileInputStream = new FileInputStream(file2);
                                        try {
                                            FileOutputStream fileOutputStream = new FileOutputStream(file3);
                                            try {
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
                                        AllMediaActivity.insertMediaRecord(activity, file3);
                                        // The old media record is removed only if the source file
                                        // was really deleted. Otherwise the original stays listed
                                        // and a second copy exists in DCIM.
                                        if (file2.delete()) {
                                            AllMediaActivity.deleteMediaFile(activity, file2);
                                        }
                                        String absolutePath3 = file3.getAbsolutePath();
                                        Intrinsics.checkNotNullExpressionValue(absolutePath3, "getAbsolutePath(...)");
                                        allMediaModel = AllMediaModel.copyWithFilePath(allMediaModel, absolutePath3);
                                    }
                                    arrayList.add(allMediaModel);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // selected is already non-empty here. arrayList holds only the items
                            // that succeeded and may be empty.
                            if (!((Collection) selected).isEmpty()) {
                                DBRoom.versionInfo.getInstance(activity).allMediaDao().updateAll(arrayList);
                            }
                            String string2 = activity.getString(R.string.moved_to_dcim);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            MediaUtils.showToast(activity, string2);
                            // The success toast and RESULT_OK are sent even when some items
                            // failed.
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                        }
                    } else {
                        String string3 = activity.getString(R.string.select_items_to_move);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        MediaUtils.showToast(activity, string3);
                        return;
                    }
                    return;
                } else {
                    return;
                }
        }
    }
}
