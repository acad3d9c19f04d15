package app.listeners;

import com.zenvalix.pixstore.viewer.activity.PreviewPhotoVideoActivity;
import com.zenvalix.pixstore.viewer.dbstore.DBRoom;
import com.zenvalix.pixstore.viewer.model.RecycleBinItem;
import kotlin.ResultKt;

/**
 * Inserts one recycle-bin record for a file, holding its original path, name and date added, into
 * the Room database.
 */
public final class SaveRecycleBinItem extends d6.h_2 implements i6.p_2 {

    public final String binPath;
    public final String originalPath;
    public final long timestamp;
    public final PreviewPhotoVideoActivity activity;

    public SaveRecycleBinItem(String str, String str2, long j, PreviewPhotoVideoActivity previewPhotoVideoActivity, b6.g_2 continuation) {
        super(2, continuation);
        this.binPath = str;
        this.originalPath = str2;
        this.timestamp = j;
        this.activity = previewPhotoVideoActivity;
    }

    @Override // i6.p_2
    public final Object e(Object obj, Object obj2) {
        SaveRecycleBinItem task = (SaveRecycleBinItem) i((s6.y_2) obj, (b6.g_2) obj2);
        Y5.l_2 unit = Y5.l_2.a;
        task.m(unit);
        return unit;
    }

    @Override // d6.h_2
    public final b6.g_2 i(Object obj, b6.g_2 continuation) {
        // The new instance copies all four values, so each run writes the same record.
        return new SaveRecycleBinItem(this.binPath, this.originalPath, this.timestamp, this.activity, continuation);
    }

    @Override // d6.h_2
    public final Object m(Object obj) {
        ResultKt.throwOnFailure(obj);
        // RecycleBinItem takes date, path, then name, unlike this class's field order; swapping
        // the two strings would still compile but store them wrongly.
        DBRoom.versionInfo.getInstance(this.activity).recycleBinDao().insert(new RecycleBinItem(this.timestamp, this.binPath, this.originalPath));
        return Y5.l_2.a;
    }
}
