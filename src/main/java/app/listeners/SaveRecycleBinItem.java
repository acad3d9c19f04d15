/*
 * Coroutine body that writes one RecycleBinItem through DBRoom's recycle-bin DAO. invoke creates a
 * copy bound to the supplied continuation and runs invokeSuspend directly, so the insert happens
 * on whatever thread calls it.
 */
package app.listeners;

import com.zenvalix.pixstore.viewer.activity.PreviewPhotoVideoActivity;
import com.zenvalix.pixstore.viewer.dbstore.DBRoom;
import com.zenvalix.pixstore.viewer.model.RecycleBinItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

/**
 * Inserts one recycle-bin record for a file, holding its bin path, original path and the time it
 * was moved, into the Room database.
 */
public final class SaveRecycleBinItem extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String binPath;
    public final String originalPath;
    public final long timestamp;
    public final PreviewPhotoVideoActivity activity;

    public SaveRecycleBinItem(String binPath, String originalPath, long timestamp, PreviewPhotoVideoActivity activity, Continuation continuation) {
        super(2, continuation);
        this.binPath = binPath;
        this.originalPath = originalPath;
        this.timestamp = timestamp;
        this.activity = activity;
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        // The cast to CoroutineScope fails with ClassCastException for any other first argument.
        SaveRecycleBinItem task = (SaveRecycleBinItem) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Carries every field over, so each new continuation inserts the same record.
        return new SaveRecycleBinItem(this.binPath, this.originalPath, this.timestamp, this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resume result holds a failure, it is thrown here before any insert.
        ResultKt.throwOnFailure(result);
        // RecycleBinItem takes the time first, unlike this class's field order.
        DBRoom.provider.getInstance(this.activity).recycleBinDao().insert(new RecycleBinItem(this.timestamp, this.binPath, this.originalPath));
        return Unit.INSTANCE;
    }
}
