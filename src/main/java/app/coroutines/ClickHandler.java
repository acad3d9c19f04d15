package app.coroutines;

import com.google.android.gms.internal.ads.eH;
import com.zenvalix.pixstore.viewer.activity.PreviewPhotoVideoActivity;
import dao.FavoriteDao;

import java.io.File;

import app.functions.FunctionBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Confirmed action of a two-button dialog. Code 6 removes the previewed file from the favourites
 * and reloads the preview.
 */
public final class ClickHandler extends FunctionBase implements Function0 {
    public final int code;
    public final Object target;

    public ClickHandler(int code, Object target) {
        super(0);
        this.code = code;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        PreviewPhotoVideoActivity activity = (PreviewPhotoVideoActivity) this.target;
        String path = activity.adapter.items.get(activity.position).filePath;
        FavoriteDao favoriteDao = activity.favDao;
        if (favoriteDao == null) {
            eH.i0("favDao");
            throw null;
        }
        if (favoriteDao.isFavorite(path)) {
            favoriteDao.delete(new File(path).getAbsolutePath());
        }
        activity.loadMedia();
        return Unit.INSTANCE;
    }
}
