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
    public final String vaultPath;
    public final String originalPath;
    public final PreviewPhotoVideoActivity activity;

    public VaultItemSaver(String str, String str2, PreviewPhotoVideoActivity previewPhotoVideoActivity,
                          TaskContinuation continuation) {
        super(2, continuation);
        vaultPath = str;
        originalPath = str2;
        activity = previewPhotoVideoActivity;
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
        String str = originalPath;
        PreviewPhotoVideoActivity previewPhotoVideoActivity = activity;
        return new VaultItemSaver(vaultPath, str, previewPhotoVideoActivity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PrivateVaultItem vaultItem;
        ResultKt.throwOnFailure(obj);
        String str = vaultPath;
        vaultItem = new PrivateVaultItem(str, this.originalPath);
        // The insert runs on whatever thread executes this body. The activity only supplies the
        // context for the database instance.
        DBRoom.versionInfo.getInstance(activity).privateVaultDao().insert(vaultItem);
        return VoidResult.INSTANCE;
    }
}
