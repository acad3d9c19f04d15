/*
 * Zero-argument callback that removes one media item by URI and path, clears its favorite row when
 * there is one, and refreshes the activity's media. Every step runs synchronously on the calling
 * thread, in the order written.
 */
package app.listeners;

import android.net.Uri;

import com.zenvalix.pixstore.viewer.activity.PreviewPhotoVideoActivity;

import java.io.File;

import kotlin.Unit;
import com.zenvalix.pixstore.viewer.dbstore.FavoriteDao;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Deletes the item from the content resolver, drops its favorite entry if any, and reloads the media.
public final class DeleteFileJob extends Lambda implements Function0 {

    public final PreviewPhotoVideoActivity activity;
    public final Uri uri;
    public final String filePath;

    public DeleteFileJob(PreviewPhotoVideoActivity activity, Uri uri, String filePath) {
        super(0);
        this.activity = activity;
        this.uri = uri;
        this.filePath = filePath;
    }

    @Override
    public final Object invoke() {
        // The resolver delete comes first. The favorite check afterwards needs only the path
        // string, not the deleted item.
        activity.getContentResolver().delete(this.uri, null, null);
        // The DAO is read from the activity when this runs, not captured at construction.
        FavoriteDao favoriteDao = activity.favDao;
        // The favorite DAO must be set before this runs, or it throws after the item has already
        // been deleted.
        if (favoriteDao == null) {
            // This helper always throws; the throw null after it is never reached and only ends
            // the branch for Java's flow rules.
            Intrinsics.throwUninitializedPropertyAccessException("favDao");
            throw null;
        }
        // The lookup receives the path as given, while the delete receives its absolute form.
        if (favoriteDao.isFavorite(filePath)) {
            FavoriteDao favoriteDao2 = activity.favDao;
            if (favoriteDao2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("favDao");
                throw null;
            }
            String absolutePath = new File(filePath).getAbsolutePath();
            // getAbsolutePath never returns null, so this check never fails.
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            favoriteDao2.delete(absolutePath);
        }
        // The reload runs whether or not a favorite row existed.
        activity.loadMedia();
        return Unit.INSTANCE;
    }
}
