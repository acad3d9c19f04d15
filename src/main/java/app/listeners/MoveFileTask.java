/*
 * Moves one media file between public storage and an app-private vault for
 * PreviewPhotoVideoActivity. Both invoke branches call runTask, where kind picks the direction.
 * Kind 0 copies the vault file back to the folder recorded for it in PrivateVaultDao, or to
 * Pictures/Restored when none is recorded. Other kinds copy the file into filesDir/PrivateVault,
 * record the vault-to-original mapping on a background coroutine, remove the public copy, rescan,
 * drop it from favourites, and refresh or close the screen. Each path catches any Exception,
 * prints it and stops, and steps already done stay in place.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.zenvalix.pixstore.viewer.dbstore.FavoriteDao;
import com.zenvalix.pixstore.viewer.dbstore.PrivateVaultDao;
import app.media.util.MediaUtils;
import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.activity.PreviewPhotoVideoActivity;
import com.zenvalix.pixstore.viewer.dbstore.DBRoom;

import app.util.FileExtensions;
import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.io.FilesKt;
import kotlin.io.ConstantsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class MoveFileTask extends Lambda implements Function0 {

    public final int kind;
    public final PreviewPhotoVideoActivity activity;
    /**
     * Absolute path of the file to move: a vault file for kind 0, a public media file otherwise.
     */
    public final String filePath;

    public MoveFileTask(PreviewPhotoVideoActivity activity, String filePath, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                runTask();
                return Unit.INSTANCE;
            default:
                runTask();
                return Unit.INSTANCE;
        }
    }

    /** Kind 0 restores the file out of the vault, any other kind moves it into the private vault. */
    public final void runTask() {
        switch (this.kind) {
            case 0: {
                File file = new File(filePath);
                activity.getClass();
                try {
                    File restoredDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                            "Restored");
                    PrivateVaultDao vaultDao = DBRoom.provider.getInstance(activity).privateVaultDao();
                    String absolutePath = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                    // The record is looked up by the vault file's absolute path.
                    String originalPath = vaultDao.getOriginalPath(absolutePath);
                    File target;
                    // A null or empty record sends the file to Pictures/Restored. Otherwise it
                    // returns to the recorded folder under its current name, e.g. record
                    // ".../DCIM/Camera/a.jpg" and vault file "a.jpg" give ".../DCIM/Camera/a.jpg".
                    if (originalPath != null && originalPath.length() != 0) {
                        String parent = new File(originalPath).getParent();
                        String name = file.getName();
                        target = new File(parent, name);
                    } else {
                        target = new File(restoredDir, file.getName());
                    }
                    // With overwrite false, Kotlin's copyTo throws if the target already exists,
                    // which lands in the catch below with the vault file untouched. copyTo also
                    // creates the target's missing parent folders.
                    FilesKt.copyTo(file, target, false, ConstantsKt.DEFAULT_BUFFER_SIZE);
                    // Deleting only after copyTo returns means a failed copy never loses the
                    // source.
                    file.delete();
                    MediaScannerConnection.scanFile(activity, new String[]{target.getAbsolutePath()}, null,
                            new ScanCompletedListener(9));
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // The reload runs only when the restore finished without an exception.
                activity.loadMedia();
                return;
            }
            default: {
                File file = new File(filePath);
                activity.getClass();
                try {
                    // The vault lives in app-internal storage under filesDir.
                    File vaultDir = new File(activity.getFilesDir(), "PrivateVault");
                    if (!vaultDir.exists()) {
                        vaultDir.mkdir();
                    }
                    File target = FileExtensions.freeFile(new File(vaultDir, file.getName()));
                    // overwrite is false again, so copyTo throws if the file returned by freeFile
                    // already exists.
                    FilesKt.copyTo(file, target, false, ConstantsKt.DEFAULT_BUFFER_SIZE);
                    String vaultPath = target.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(vaultPath, "getAbsolutePath(...)");
                    String originalPath = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(originalPath, "getAbsolutePath(...)");
                    // The database write is launched on the IO dispatcher and not awaited, so the
                    // code below proceeds before the mapping is necessarily stored.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VaultItemSaver(vaultPath, originalPath, activity, null));
                    // API 30 (R) and newer delete through the item's MediaStore Uri and skip
                    // deletion when none is found. API 29 (Q) deletes rows whose _data column
                    // equals the path. Older versions delete the file directly.
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= Build.VERSION_CODES.R) {
                        Uri uri = MediaUtils.getMediaUri(activity, file);
                        if (uri != null) {
                            activity.getContentResolver().delete(uri, null, null);
                        }
                    } else if (sdk >= Build.VERSION_CODES.Q) {
                        Uri contentUri = MediaStore.Files.getContentUri("external");
                        String[] selectionArgs = {file.getAbsolutePath()};
                        activity.getContentResolver().delete(contentUri, "_data = ?", selectionArgs);
                    } else {
                        file.delete();
                    }
                    // Rescans the original path after the public copy has been removed.
                    MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null,
                            new ScanCompletedListener(11));
                    FavoriteDao favDao = activity.favDao;
                    if (favDao == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("favDao");
                        throw null;
                    }
                    String favoritePath = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(favoritePath, "getAbsolutePath(...)");
                    // Favourites are keyed by the original absolute path, and the entry is removed
                    // only if one exists.
                    if (favDao.isFavorite(favoritePath)) {
                        FavoriteDao favDao2 = activity.favDao;
                        if (favDao2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("favDao");
                            throw null;
                        }
                        String removedPath = file.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(removedPath, "getAbsolutePath(...)");
                        favDao2.removeFavorite(removedPath);
                    }
                    // A case-sensitive match on "Browser" anywhere in source closes the activity.
                    // Otherwise the list is reloaded and a success toast is shown.
                    if (StringsKt.contains(activity.source, "Browser", false)) {
                        activity.finish();
                    } else {
                        activity.loadMedia();
                        String message = activity.getString(R.string.moved_successfully);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        MediaUtils.showToast(activity, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
