/*
 * Writes one recycle-bin row away from the caller's thread. The move action in this package builds
 * the job with the bin path, the original path and the move time, then launches it on an IO
 * coroutine scope. The coroutine machinery calls create to bind a fresh copy to a continuation,
 * then calls invokeSuspend, which builds the RecycleBinItem and hands it to the Room DAO.
 */
package app.listeners;

import com.zenvalix.pixstore.viewer.activity.MainActivity;
import com.zenvalix.pixstore.viewer.dbstore.DBRoom;
import com.zenvalix.pixstore.viewer.model.RecycleBinItem;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Background job that writes one recycle-bin row, linking the private copy to the path the file
 * came from and the time it was moved.
 */
public final class MainRecycleBinInsertJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The four captured values are final and are passed unchanged to every copy that create makes.
     */
    public final String binPath;
    public final String originalPath;
    public final long timestamp;
    public final MainActivity activity;

    public MainRecycleBinInsertJob(String binPath, String originalPath, long timestamp, MainActivity activity, Continuation continuation) {
        // The arity 2 matches Function2, which takes a scope and a continuation.
        super(2, continuation);
        this.binPath = binPath;
        this.originalPath = originalPath;
        this.timestamp = timestamp;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh job bound to the given continuation and runs its body directly, returning
        // Unit.
        MainRecycleBinInsertJob job = (MainRecycleBinInsertJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new MainRecycleBinInsertJob(binPath, originalPath, timestamp, activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so no row is written in that case.
        ResultKt.throwOnFailure(result);
        // The argument order differs from the constructor: time first, then the bin path, then
        // the original path.
        RecycleBinItem recycleBinItem = new RecycleBinItem(this.timestamp, this.binPath, this.originalPath);
        // The insert runs on the thread the coroutine was launched on, which is the IO dispatcher
        // in this package. Nothing here waits for the insert or handles its errors.
        DBRoom.provider.getInstance(this.activity).recycleBinDao().insert(recycleBinItem);
        return Unit.INSTANCE;
    }
}
