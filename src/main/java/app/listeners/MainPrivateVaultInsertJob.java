package app.listeners;

import com.zenvalix.pixstore.viewer.activity.MainActivity;
import com.zenvalix.pixstore.viewer.dbstore.DBRoom;
import com.zenvalix.pixstore.viewer.model.PrivateVaultItem;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutines.JobScope;
import kotlin.ResultKt;

/**
 * Background job that writes one vault row for a moved file. Unlike the recycle-bin job, it
 * carries no timestamp.
 */
public final class MainPrivateVaultInsertJob extends app.coroutines.lambda.SuspendLambda implements functions.SuspendFunction2 {
    public final String vaultPath;
    public final String originalPath;
    public final MainActivity activity;

    public MainPrivateVaultInsertJob(String str, String str2,  MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.vaultPath = str;
        this.originalPath = str2;
        this.activity = mainActivity;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        MainPrivateVaultInsertJob recycleBinInsertJob = (MainPrivateVaultInsertJob) create((JobScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        recycleBinInsertJob.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every field must be passed into the new instance; a field left out here is lost when the
        // job runs.
        return new MainPrivateVaultInsertJob( vaultPath ,originalPath,  activity, continuation);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String str3 = this.originalPath;
        String str = this.vaultPath  ;
        // The vault path comes first and the original path second.
        PrivateVaultItem recycleBinItem = new PrivateVaultItem(str, str3);
        DBRoom.versionInfo.getInstance(this.activity).privateVaultDao().insert(recycleBinItem);
        return Unit.INSTANCE;
    }
}
