/*
 * Everything in invoke runs on the calling thread except the recycle-bin row, which goes to an IO
 * coroutine that is not awaited. An exception inside the try stops the sequence where it is,
 * leaves the earlier steps done, and skips the toast and the preview update. How the original is
 * removed depends on the API level.
 */
package app.coroutines;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.activity.PreviewPhotoVideoActivity;
import com.zenvalix.pixstore.viewer.dbstore.FavoriteDao;

import java.io.File;

import app.listeners.SaveRecycleBinItem;
import app.listeners.ScanCompletedListener;
import app.media.util.MediaUtils;
import app.util.FileExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Confirmed action of a two-button dialog. Code 6 moves the previewed file into the recycle bin:
 * a copy in the app's RecycleBin folder with a row holding where it came from, the original
 * removed from the media store, its favourite dropped, and the preview reloaded on the next item.
 */
public final class MoveToBinConfirmAction extends Lambda implements Function0 {
    public final int code;
    public final Object target;

    public MoveToBinConfirmAction(int code, Object target) {
        // Lambda's argument is the function's arity; invoke takes no arguments.
        super(0);
        this.code = code;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // target must be a PreviewPhotoVideoActivity; this cast and the lookup below sit before
        // the try, so their exceptions reach the caller instead of being printed.
        PreviewPhotoVideoActivity activity = (PreviewPhotoVideoActivity) this.target;
        // The file comes from the adapter item at the activity's current position; an out-of-range
        // position throws here, outside the catch.
        File file = new File(activity.adapter.items.get(activity.position).filePath);
        try {
            // The bin folder lives under getFilesDir, the app's internal storage; the result of
            // mkdir is not checked.
            File recycleBinDir = new File(activity.getFilesDir(), "RecycleBin");
            if (!recycleBinDir.exists()) {
                recycleBinDir.mkdir();
            }
            File binFile = FileExtensions.freeFile(new File(recycleBinDir, file.getName()));
            // The copy must succeed before the original goes; if it throws, nothing is removed.
            FileExtensions.copyFile(file, binFile);
            String binPath = binFile.getAbsolutePath();
            String originalPath = file.getAbsolutePath();
            // The row is written on an IO coroutine that is launched and not awaited, so the
            // original may be removed below before the row exists, and a failure inside that job
            // is never seen by this catch.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveRecycleBinItem(binPath, originalPath, System.currentTimeMillis(), activity, null));
            if (Build.VERSION.SDK_INT >= 30) {
                // On API 30 and above the original is removed by deleting its media-store row; if
                // MediaUtils finds no URI, nothing is deleted and the method still goes on to
                // report success.
                Uri uri = MediaUtils.getMediaUri(activity, file);
                if (uri != null) {
                    activity.getContentResolver().delete(uri, null, null);
                }
            } else if (Build.VERSION.SDK_INT >= 29) {
                // API 29 matches the row by its _data path in the external files collection.
                activity.getContentResolver().delete(MediaStore.Files.getContentUri("external"), "_data = ?", new String[]{originalPath});
            } else {
                // Below API 29 the file is deleted directly, and the boolean result is ignored.
                file.delete();
            }
            // Rescanning the old path lets the media store drop any entry that still points at it.
            MediaScannerConnection.scanFile(activity, new String[]{originalPath}, null, new ScanCompletedListener(10));
            FavoriteDao favoriteDao = activity.favDao;
            if (favoriteDao == null) {
                // This throws UninitializedPropertyAccessException, a RuntimeException, so the
                // catch below takes it after the original has already been removed.
                Intrinsics.throwUninitializedPropertyAccessException("favDao");
                throw null;
            }
            if (favoriteDao.isFavorite(originalPath)) {
                favoriteDao.removeFavorite(originalPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return Unit.INSTANCE;
        }
        MediaUtils.showToast(activity, activity.getString(R.string.message_moved_to_bin));
        // A file opened from another app is the only item, so the preview closes instead.
        if (StringsKt.contains(activity.source, "Browser", false)) {
            activity.finish();
        } else {
            activity.loadMedia();
        }
        return Unit.INSTANCE;
    }
}
