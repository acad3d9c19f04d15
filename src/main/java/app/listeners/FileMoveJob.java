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
import app.util.FileExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Moves the selected files of the album screen into an app-private folder chosen by mode, records
 * each move in the database, clears the originals from the media store and refreshes the screen.
 */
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
     * Both branches do the same work, because moveSelectedFiles reads the mode again itself.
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
        PreviewAlbumActivity previewAlbumActivity;
        int i10 = this.mode;
        PreviewAlbumActivity previewAlbumActivity2 = this.activity;
        switch (i10) {
            case 0:
                previewAlbumActivity2.getClass();
                try {
                    // Only the last folder level is created, so this relies on getFilesDir()
                    // already existing.
                    File file = new File(previewAlbumActivity2.getFilesDir(), "RecycleBin");
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    AlbumMediaAdapter mediaAdapter = previewAlbumActivity2.mAdapter;
                    // The adapter must be set before this job runs, or it throws before any file
                    // is moved.
                    if (mediaAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    ArrayList<File> arrayList = mediaAdapter.getSelectedFiles();
                    // Original paths are gathered before anything moves, so the database rows can
                    // later be removed by their old paths.
                    ArrayList arrayList2 = new ArrayList(FileExtensionsKt.collectionSizeOrDefault(arrayList));
                    for (File file2 : arrayList) {
                        arrayList2.add(file2.getAbsolutePath());
                    }
                    for (File file3 : arrayList) {
                        // Only the file name is kept; a name already taken, e.g. by a same-named
                        // file from another folder, gets a number.
                        File file4 = FileExtensionsKt.freeFile(new File(file, file3.getName()));
                        FileExtensionsKt.moveFile(file3, file4);
                        String absolutePath = file4.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                        String absolutePath2 = file3.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath2, "getAbsolutePath(...)");
                        // The time is taken per file, at the moment of its move, and stored with
                        // its bin entry.
                        long jCurrentTimeMillis = System.currentTimeMillis();
                        previewAlbumActivity = previewAlbumActivity2;
                        // The insert runs in a new IO scope and is not awaited, so its row can
                        // land after the loop and the refresh have finished.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlbumRecycleBinInsertJob(absolutePath, absolutePath2, jCurrentTimeMillis, previewAlbumActivity2, null));
                        // Media store cleanup depends on the API level. On 30 and up it deletes by
                        // the item's Uri, on 29 by the "_data" path column, and below that it
                        // deletes the file directly.
                        int i12 = Build.VERSION.SDK_INT;
                        if (i12 >= 30) {
                            Uri mediaUri = MediaUtils.getMediaUri(previewAlbumActivity2, file3);
                            // With no media store entry, nothing is deleted through the resolver
                            // on this level.
                            if (mediaUri != null) {
                                previewAlbumActivity2.getContentResolver().delete(mediaUri, null, null);
                            }
                        } else if (i12 >= 29) {
                            Uri contentUri = MediaStore.Files.getContentUri("external");
                            String[] strArr = {file3.getAbsolutePath()};
                            previewAlbumActivity2.getContentResolver().delete(contentUri, "_data = ?", strArr);
                        } else {
                            file3.delete();
                        }
                        // Rescans the old path so the media store sees that the file is gone from
                        // there.
                        MediaScannerConnection.scanFile(previewAlbumActivity, new String[]{file3.getAbsolutePath()}, null, new ScanCompletedListener(7));
                        previewAlbumActivity2 = previewAlbumActivity;
                    }
                    // Removes the rows for all original paths in one call, after every file has
                    // been handled.
                    if (!arrayList2.isEmpty()) {
                        DBRoom.versionInfo.getInstance(previewAlbumActivity2).allMediaDao().deleteByPaths(arrayList2);
                    }
                    // The toast, the selection reset and the reload happen only when something was
                    // selected, so an empty selection changes nothing on screen.
                    if (!arrayList.isEmpty()) {
                        String string = previewAlbumActivity2.getString(R.string.move_to_recycle_bin);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        MediaUtils.showToast(previewAlbumActivity2, string);
                        previewAlbumActivity2.clearSelection();
                        previewAlbumActivity2.showNormalToolbar();
                        previewAlbumActivity2.refreshMediaData();
                    }
                } catch (Exception e10) {
                    e10.printStackTrace();
                }
                break;
            default:
                previewAlbumActivity2.getClass();
                try {
                    File file5 = new File(previewAlbumActivity2.getFilesDir(), "PrivateVault");
                    if (!file5.exists()) {
                        file5.mkdir();
                    }
                    AlbumMediaAdapter mediaAdapter2 = previewAlbumActivity2.mAdapter;
                    if (mediaAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    ArrayList<File> arrayList3 = mediaAdapter2.getSelectedFiles();
                    ArrayList arrayList4 = new ArrayList(FileExtensionsKt.collectionSizeOrDefault(arrayList3));
                    for (File file6 : arrayList3) {
                        arrayList4.add(file6.getAbsolutePath());
                    }
                    for (File file7 : arrayList3) {
                        File file8 = FileExtensionsKt.freeFile(new File(file5, file7.getName()));
                        FileExtensionsKt.moveFile(file7, file8);
                        String absolutePath3 = file8.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath3, "getAbsolutePath(...)");
                        String absolutePath4 = file7.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath4, "getAbsolutePath(...)");
                        // The vault record, unlike the bin record, carries no timestamp.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlbumPrivateVaultInsertJob(absolutePath3, absolutePath4, previewAlbumActivity2, null));
                        int i14 = Build.VERSION.SDK_INT;
                        if (i14 >= 30) {
                            Uri mediaUri2 = MediaUtils.getMediaUri(previewAlbumActivity2, file7);
                            if (mediaUri2 != null) {
                                previewAlbumActivity2.getContentResolver().delete(mediaUri2, null, null);
                            }
                        } else if (i14 >= 29) {
                            Uri contentUri2 = MediaStore.Files.getContentUri("external");
                            String[] strArr2 = {file7.getAbsolutePath()};
                            previewAlbumActivity2.getContentResolver().delete(contentUri2, "_data = ?", strArr2);
                        } else {
                            file7.delete();
                        }
                        MediaScannerConnection.scanFile(previewAlbumActivity2, new String[]{file7.getAbsolutePath()}, null, new ScanCompletedListener(8));
                    }
                    if (!arrayList4.isEmpty()) {
                        DBRoom.versionInfo.getInstance(previewAlbumActivity2).allMediaDao().deleteByPaths(arrayList4);
                    }
                    if (!arrayList3.isEmpty()) {
                        String string2 = previewAlbumActivity2.getString(R.string.moved_to_private_vault);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        MediaUtils.showToast(previewAlbumActivity2, string2);
                        previewAlbumActivity2.clearSelection();
                        previewAlbumActivity2.showNormalToolbar();
                        previewAlbumActivity2.refreshMediaData();
                    }
                } catch (Exception e11) {
                    e11.printStackTrace();
                }
                break;
        }
    }
}
