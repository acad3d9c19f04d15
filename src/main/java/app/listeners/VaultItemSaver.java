package app.listeners;

import app.coroutines.context.TaskContinuation;

import com.zenvalix.pixstore.viewer.activity.PreviewPhotoVideoActivity;
import com.zenvalix.pixstore.viewer.dbstore.DBRoom;
import com.zenvalix.pixstore.viewer.model.PrivateVaultItem;

import app.results.VoidResult;
import kotlin.ResultKt;

/**
 * Coroutine body that stores one PrivateVaultItem, built from title and path, through the private
 * vault DAO.
 */
public final class VaultItemSaver extends app.coroutines.tasks.SuspendTask implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String path;
    public final PreviewPhotoVideoActivity previewActivity;

    public VaultItemSaver(String str, String str2, PreviewPhotoVideoActivity previewPhotoVideoActivity,
                          TaskContinuation continuation) {
        super(2, continuation);
        title = str;
        path = str2;
        previewActivity = previewPhotoVideoActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy bound to the given continuation, so this instance is never
        // resumed itself. The scope argument reaches create but is not used there.
        VaultItemSaver itemSaver = (VaultItemSaver) create((app.coroutines.scope.TaskScope) obj, (TaskContinuation) obj2);
        VoidResult unit = VoidResult.INSTANCE;
        itemSaver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        String str = path;
        PreviewPhotoVideoActivity previewPhotoVideoActivity = previewActivity;
        return new VaultItemSaver(title, str, previewPhotoVideoActivity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PrivateVaultItem vaultItem;
        ResultKt.throwOnFailure(obj);
        String str = title;
        vaultItem = new PrivateVaultItem(str, this.path);
        // The insert runs on whatever thread executes this body. The activity only supplies the
        // context for the database instance.
        DBRoom.versionInfo.getInstance(previewActivity).privateVaultDao().insert(vaultItem);
        return VoidResult.INSTANCE;
    }
}
