/*
 * Moves the files selected in the album screen's adapter into an app-private folder, either the
 * recycle bin or the private vault. For each file it moves it, records the new and original paths
 * in the database on a background coroutine, removes the original from the system media index, and
 * asks the media scanner to rescan the old path. After the loop it deletes the app's database rows
 * for the original paths and, when something was selected, shows a toast and resets the selection,
 * toolbar and media list. The steps run on the calling thread, apart from the database inserts.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.activity.PreviewAlbumActivity;
import com.zenvalix.pixstore.viewer.dbstore.DBRoom;

import java.io.File;
import java.util.ArrayList;

import app.adapter.AlbumMediaAdapter;
import app.media.util.MediaUtils;
import kotlin.Unit;
import app.util.FileExtensions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class FileMoveJob extends Lambda implements Function0 {

    public final PreviewAlbumActivity activity;

    // 0 = recycle bin, otherwise private vault
    public final int mode;

    public FileMoveJob(PreviewAlbumActivity activity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Both modes run the same method; the difference is chosen inside moveSelectedFiles.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                moveSelectedFiles();
                return unit;
            default:
                moveSelectedFiles();
                return unit;
        }
    }

    public final void moveSelectedFiles() {
        switch (mode) {
            case 0:
                // Throws a NullPointerException if activity is null, before the try, so that case
                // is not caught below.
                activity.getClass();
                try {
                    File binDir = new File(activity.getFilesDir(), "RecycleBin");
                    if (!binDir.exists()) {
                        // mkdir creates only this one level; the app's files directory already
                        // exists.
                        binDir.mkdir();
                    }
                    AlbumMediaAdapter mediaAdapter = activity.mAdapter;
                    if (mediaAdapter == null) {
                        // This exception is a RuntimeException, so the catch below turns a missing
                        // adapter into a printed stack trace.
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    ArrayList<File> selectedFiles = mediaAdapter.getSelectedFiles();
                    // Original paths are gathered once so the database rows can be removed in a
                    // single call after the loop.
                    ArrayList originalPaths = new ArrayList(FileExtensions.collectionSizeOrDefault(selectedFiles));
                    for (File file : selectedFiles) {
                        originalPaths.add(file.getAbsolutePath());
                    }
                    for (File file : selectedFiles) {
                        // Only the file name is kept; a name already taken, e.g. by a same-named
                        // file from another folder, gets a number.
                        File binFile = FileExtensions.freeFile(new File(binDir, file.getName()));
                        // If any move throws, the loop stops at that file; files moved earlier
                        // stay moved, and the database cleanup and UI refresh after the loop do
                        // not run.
                        FileExtensions.moveFile(file, binFile);
                        String binPath = binFile.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(binPath, "getAbsolutePath(...)");
                        String originalPath = file.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(originalPath, "getAbsolutePath(...)");
                        long movedAt = System.currentTimeMillis();
                        // The insert runs in a new IO scope and is not awaited, so it may finish
                        // after the later steps, including the database delete and the refresh.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlbumRecycleBinInsertJob(binPath, originalPath, movedAt, activity, null));
                        int sdk = Build.VERSION.SDK_INT;
                        // On R and later the entry is removed through the file's media URI, and
                        // only when one is found.
                        if (sdk >= Build.VERSION_CODES.R) {
                            Uri mediaUri = MediaUtils.getMediaUri(activity, file);
                            if (mediaUri != null) {
                                activity.getContentResolver().delete(mediaUri, null, null);
                            }
                        } else if (sdk >= Build.VERSION_CODES.Q) {
                            Uri contentUri = MediaStore.Files.getContentUri("external");
                            String[] selectionArgs = {file.getAbsolutePath()};
                            activity.getContentResolver().delete(contentUri, "_data = ?", selectionArgs);
                        } else {
                            file.delete();
                        }
                        // The scan is on the original path, so the media index can update its
                        // entry for that path.
                        MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null, new ScanCompletedListener(7));
                    }
                    if (!originalPaths.isEmpty()) {
                        DBRoom.provider.getInstance(activity).allMediaDao().deleteByPaths(originalPaths);
                    }
                    // With an empty selection no toast is shown and the selection, toolbar and
                    // list are left as they were.
                    if (!selectedFiles.isEmpty()) {
                        String message = activity.getString(R.string.move_to_recycle_bin);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        MediaUtils.showToast(activity, message);
                        activity.clearSelection();
                        activity.showNormalToolbar();
                        activity.refreshMediaData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                activity.getClass();
                try {
                    File vaultDir = new File(activity.getFilesDir(), "PrivateVault");
                    if (!vaultDir.exists()) {
                        vaultDir.mkdir();
                    }
                    AlbumMediaAdapter mediaAdapter = activity.mAdapter;
                    if (mediaAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    ArrayList<File> selectedFiles = mediaAdapter.getSelectedFiles();
                    ArrayList originalPaths = new ArrayList(FileExtensions.collectionSizeOrDefault(selectedFiles));
                    for (File file : selectedFiles) {
                        originalPaths.add(file.getAbsolutePath());
                    }
                    for (File file : selectedFiles) {
                        File vaultFile = FileExtensions.freeFile(new File(vaultDir, file.getName()));
                        FileExtensions.moveFile(file, vaultFile);
                        String vaultPath = vaultFile.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(vaultPath, "getAbsolutePath(...)");
                        String originalPath = file.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(originalPath, "getAbsolutePath(...)");
                        // Unlike the recycle bin branch, no move time is recorded for vault
                        // entries.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlbumPrivateVaultInsertJob(vaultPath, originalPath, activity, null));
                        int sdk = Build.VERSION.SDK_INT;
                        if (sdk >= Build.VERSION_CODES.R) {
                            Uri mediaUri = MediaUtils.getMediaUri(activity, file);
                            if (mediaUri != null) {
                                activity.getContentResolver().delete(mediaUri, null, null);
                            }
                        } else if (sdk >= Build.VERSION_CODES.Q) {
                            Uri contentUri = MediaStore.Files.getContentUri("external");
                            String[] selectionArgs = {file.getAbsolutePath()};
                            activity.getContentResolver().delete(contentUri, "_data = ?", selectionArgs);
                        } else {
                            file.delete();
                        }
                        // Same per-file order as the recycle bin branch: move, record, remove from
                        // the media index, then rescan.
                        MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null, new ScanCompletedListener(8));
                    }
                    if (!originalPaths.isEmpty()) {
                        DBRoom.provider.getInstance(activity).allMediaDao().deleteByPaths(originalPaths);
                    }
                    if (!selectedFiles.isEmpty()) {
                        String message = activity.getString(R.string.moved_to_private_vault);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        MediaUtils.showToast(activity, message);
                        activity.clearSelection();
                        activity.showNormalToolbar();
                        activity.refreshMediaData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
