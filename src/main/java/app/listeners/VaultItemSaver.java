/*
 * Coroutine body that records one private vault entry, pairing vaultPath with originalPath, in the
 * database of the given activity. invoke builds a fresh copy through create and runs invokeSuspend
 * on it with Unit.
 */
package app.listeners;


import com.zenvalix.pixstore.viewer.activity.PreviewPhotoVideoActivity;
import com.zenvalix.pixstore.viewer.dbstore.DBRoom;
import com.zenvalix.pixstore.viewer.model.PrivateVaultItem;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class VaultItemSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String vaultPath;
    public final String originalPath;
    public final PreviewPhotoVideoActivity activity;

    public VaultItemSaver(String vaultPath, String originalPath, PreviewPhotoVideoActivity activity,
                          Continuation continuation) {
        super(2, continuation);
        this.vaultPath = vaultPath;
        this.originalPath = originalPath;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create copies the three captured values with the new continuation, leaving this instance
        // unchanged.
        VaultItemSaver itemSaver = (VaultItemSaver) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        itemSaver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new VaultItemSaver(vaultPath, originalPath, activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PrivateVaultItem vaultItem;
        // throwOnFailure rethrows if the coroutine was resumed with a failure, so nothing is
        // inserted then.
        ResultKt.throwOnFailure(result);
        vaultItem = new PrivateVaultItem(vaultPath, this.originalPath);
        // There is no suspension point, so the insert runs directly on whichever thread runs the
        // coroutine.
        DBRoom.provider.getInstance(activity).privateVaultDao().insert(vaultItem);
        return Unit.INSTANCE;
    }
}
