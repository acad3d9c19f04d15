/*
 * Coroutine block for the main screen that writes one private vault row from the two paths given
 * at construction. invoke binds a copy to the continuation through create and runs invokeSuspend
 * at once.
 */
package app.listeners;

import com.zenvalix.pixstore.viewer.activity.MainActivity;
import com.zenvalix.pixstore.viewer.dbstore.DBRoom;
import com.zenvalix.pixstore.viewer.model.PrivateVaultItem;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Background job that writes one vault row for a moved file. Unlike the recycle-bin job, it
 * carries no timestamp.
 */
public final class MainPrivateVaultInsertJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String vaultPath;
    public final String originalPath;
    public final MainActivity activity;

    public MainPrivateVaultInsertJob(String vaultPath, String originalPath, MainActivity activity, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) shape of invoke.
        super(2, continuation);
        this.vaultPath = vaultPath;
        this.originalPath = originalPath;
        this.activity = activity;
    }
    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body has no suspension point, so the copy runs to completion before invoke returns.
        MainPrivateVaultInsertJob job = (MainPrivateVaultInsertJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Every field must be passed into the new instance; a field left out here is lost when the
        // job runs.
        return new MainPrivateVaultInsertJob(vaultPath, originalPath, activity, continuation);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resumed result carries a failure, before the row is built.
        ResultKt.throwOnFailure(result);
        // The vault path comes first and the original path second.
        PrivateVaultItem vaultItem = new PrivateVaultItem(this.vaultPath, this.originalPath);
        DBRoom.provider.getInstance(this.activity).privateVaultDao().insert(vaultItem);
        // Returning Unit rather than a suspension marker tells the caller the block has finished.
        return Unit.INSTANCE;
    }
}
