/*
 * Coroutine block that writes one private vault row for the album preview screen, from the two
 * paths and the activity given at construction. The coroutine machinery calls create to bind a
 * copy to a continuation and then runs invokeSuspend. invokeSuspend does the database work on
 * whatever thread the coroutine runs on.
 */
package app.listeners;

import com.zenvalix.pixstore.viewer.activity.PreviewAlbumActivity;
import com.zenvalix.pixstore.viewer.dbstore.DBRoom;
import com.zenvalix.pixstore.viewer.model.PrivateVaultItem;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that inserts one private vault row holding the vault path and the original path.
 */
public final class AlbumPrivateVaultInsertJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String vaultPath;
    public final String originalPath;

    public final PreviewAlbumActivity activity;

    public AlbumPrivateVaultInsertJob(String vaultPath, String originalPath, PreviewAlbumActivity activity, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) shape of invoke.
        super(2, continuation);
        this.vaultPath = vaultPath;
        this.originalPath = originalPath;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy bound to the given continuation and runs it at once. The body has no
        // suspension point, so the insert completes within this call.
        AlbumPrivateVaultInsertJob job = (AlbumPrivateVaultInsertJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // The copy must carry all three fields, or the row written would lose them.
        return new AlbumPrivateVaultInsertJob(this.vaultPath, this.originalPath, this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resumed result carries a failure, before any row is written.
        ResultKt.throwOnFailure(result);
        // Field order for the item is vault path, then original path.
        DBRoom.provider.getInstance(this.activity).privateVaultDao().insert(new PrivateVaultItem(this.vaultPath, this.originalPath));
        // Returning Unit rather than a suspension marker tells the caller the block has finished.
        return Unit.INSTANCE;
    }
}
