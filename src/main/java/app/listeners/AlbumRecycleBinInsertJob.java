/*
 * Coroutine block that records one recycle bin entry for the album preview screen, from the two
 * paths and the move time given at construction. create copies the job onto a continuation, and
 * invokeSuspend writes the row. The timestamp is stored exactly as passed, with no unit conversion
 * or range check here.
 */
package app.listeners;

import com.zenvalix.pixstore.viewer.activity.PreviewAlbumActivity;
import com.zenvalix.pixstore.viewer.dbstore.DBRoom;
import com.zenvalix.pixstore.viewer.model.RecycleBinItem;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that inserts one recycle bin row holding the move time, the bin path and the
 * original path.
 */
public final class AlbumRecycleBinInsertJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String binPath;
    public final String originalPath;
    public final long timestamp;

    public final PreviewAlbumActivity activity;

    public AlbumRecycleBinInsertJob(String binPath, String originalPath, long timestamp, PreviewAlbumActivity activity, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) shape of invoke.
        super(2, continuation);
        this.binPath = binPath;
        this.originalPath = originalPath;
        this.timestamp = timestamp;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy bound to the given continuation and runs it at once. The body has no
        // suspension point, so the insert completes within this call.
        AlbumRecycleBinInsertJob job = (AlbumRecycleBinInsertJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // The copy must carry all four fields, or the row written would lose them.
        return new AlbumRecycleBinInsertJob(this.binPath, this.originalPath, this.timestamp, this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resumed result carries a failure, so no row is written in that case.
        ResultKt.throwOnFailure(result);
        // Field order for the item is timestamp, then bin path, then original path.
        DBRoom.provider.getInstance(this.activity).recycleBinDao().insert(new RecycleBinItem(this.timestamp, this.binPath, this.originalPath));
        // Returning Unit rather than a suspension marker tells the caller the block has finished.
        return Unit.INSTANCE;
    }
}
