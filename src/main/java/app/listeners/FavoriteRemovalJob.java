package app.listeners;

import android.net.Uri;

import com.zenvalix.pixstore.viewer.activity.PreviewPhotoVideoActivity;

import java.io.File;

import kotlin.Unit;
import dao.FavoriteDao;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Deletes the item from the content resolver, drops its favorite entry if any, and reloads the media.
public final class FavoriteRemovalJob extends Lambda implements Function0 {

    public final PreviewPhotoVideoActivity activity;
    public final Uri uri;
    public final String filePath;

    public FavoriteRemovalJob(PreviewPhotoVideoActivity activity, Uri uri, String filePath) {
        super(0);
        this.activity = activity;
        this.uri = uri;
        this.filePath = filePath;
    }

    @Override
    public final Object invoke() {
        PreviewPhotoVideoActivity previewPhotoVideoActivity = this.activity;
        // The resolver delete comes first. The favorite check afterwards needs only the path
        // string, not the deleted item.
        previewPhotoVideoActivity.getContentResolver().delete(this.uri, null, null);
        FavoriteDao favoriteDao = previewPhotoVideoActivity.favDao;
        // The favorite DAO must be set before this runs, or it throws after the item has already
        // been deleted.
        if (favoriteDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favDao");
            throw null;
        }
        String str = this.filePath;
        // The lookup receives the path as given, while the delete receives its absolute form.
        if (favoriteDao.isFavorite(str)) {
            FavoriteDao favoriteDao2 = previewPhotoVideoActivity.favDao;
            if (favoriteDao2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("favDao");
                throw null;
            }
            String absolutePath = new File(str).getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            favoriteDao2.delete(absolutePath);
        }
        // The reload runs whether or not a favorite row existed.
        previewPhotoVideoActivity.loadMedia();
        return Unit.INSTANCE;
    }
}
