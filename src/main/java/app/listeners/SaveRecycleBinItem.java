package app.listeners;

import com.zenvalix.pixstore.viewer.activity.PreviewPhotoVideoActivity;
import com.zenvalix.pixstore.viewer.dbstore.DBRoom;
import com.zenvalix.pixstore.viewer.model.RecycleBinItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Inserts one recycle-bin record for a file, holding its bin path, original path and the time it
 * was moved, into the Room database.
 */
public final class SaveRecycleBinItem extends d6.h_2 implements Function2 {

    public final String binPath;
    public final String originalPath;
    public final long timestamp;
    public final PreviewPhotoVideoActivity activity;

    public SaveRecycleBinItem(String binPath, String originalPath, long timestamp, PreviewPhotoVideoActivity activity, b6.g_2 continuation) {
        super(2, continuation);
        this.binPath = binPath;
        this.originalPath = originalPath;
        this.timestamp = timestamp;
        this.activity = activity;
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        SaveRecycleBinItem task = (SaveRecycleBinItem) i((CoroutineScope) scope, (b6.g_2) continuation);
        Unit unit = Unit.INSTANCE;
        task.m(unit);
        return unit;
    }

    @Override // d6.h_2
    public final b6.g_2 i(Object scope, b6.g_2 continuation) {
        // The new instance copies all four values, so each run writes the same record.
        return new SaveRecycleBinItem(this.binPath, this.originalPath, this.timestamp, this.activity, continuation);
    }

    @Override // d6.h_2
    public final Object m(Object result) {
        ResultKt.throwOnFailure(result);
        // RecycleBinItem takes the time first, unlike this class's field order.
        DBRoom.versionInfo.getInstance(this.activity).recycleBinDao().insert(new RecycleBinItem(this.timestamp, this.binPath, this.originalPath));
        return Unit.INSTANCE;
    }
}
