package app.listeners;

import com.zenvalix.pixstore.viewer.activity.MainActivity;
import com.zenvalix.pixstore.viewer.dbstore.DBRoom;
import com.zenvalix.pixstore.viewer.model.RecycleBinItem;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutines.JobScope;
import kotlin.ResultKt;

/**
 * Background job that writes one recycle-bin row, linking the private copy to the path the file
 * came from and the time it was moved.
 */
public final class MainRecycleBinInsertJob extends app.coroutines.lambda.SuspendLambda implements functions.SuspendFunction2 {
    public final String binPath;
    public final String originalPath;
    public final long timestamp;
    public final MainActivity activity;

    public MainRecycleBinInsertJob(String str, String str2, long j, MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.binPath = str;
        this.originalPath = str2;
        this.timestamp = j;
        this.activity = mainActivity;
    }  @Override  public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh job bound to the given continuation and runs its body directly, returning
        // Unit.
        MainRecycleBinInsertJob recycleBinInsertJob = (MainRecycleBinInsertJob) create((JobScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        recycleBinInsertJob.invokeSuspend(unit);
        return unit;
    }
    @Override  public final Continuation create(Object obj, Continuation continuation) {
        return new MainRecycleBinInsertJob( binPath ,originalPath, timestamp, activity, continuation);
    }  @Override    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String str = this.originalPath;
        long j = this.timestamp;
        String str3 = this.binPath;
        // The argument order differs from the constructor: time first, then destination, then
        // original path.
        RecycleBinItem recycleBinItem = new RecycleBinItem(j, str3, str);
        DBRoom.versionInfo.getInstance(this.activity).recycleBinDao().insert(recycleBinItem);
        return Unit.INSTANCE;
    }
}
