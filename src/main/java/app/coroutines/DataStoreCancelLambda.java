package app.coroutines;


import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function2;
import app.functions.FunctionBase;
import jobs.DataStoreActor;
import jobs.DataStoreImpl;
import jobs.Completion;
import jobs.Sentinel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only UpdateMsg entries are acted on. Any other message returns Unit untouched.
 */
public final class DataStoreCancelLambda extends FunctionBase implements Function2 {
    public static final DataStoreCancelLambda instance = new DataStoreCancelLambda(2);

    @Override
    public final Object invoke(Object input, Object failure) {
        Msg msg = (Msg) input;
        Throwable error = (Throwable) failure;
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (msg instanceof UpdateMsg) {
            UpdateMsg update = (UpdateMsg) msg;
            // A null failure still completes the update, using a CancellationException that names
            // updateData.
            Throwable cause = error == null ? new CancellationException("DataStore scope was cancelled before updateData could complete") : error;
            DataStoreActor actor = (DataStoreImpl) update.ack;
            actor.getClass();
            Completion completion = new Completion(cause, false);
            Object tryUpdate;
            // retry until the update is either finished or waiting
            do {
                tryUpdate = actor.tryUpdate(actor.getState(), completion);
                Object sentinel = Sentinel.FINISHED;
                if (tryUpdate != sentinel) {
                    if (tryUpdate == Sentinel.WAITING) {
                        break;
                    }
                } else {
                    break;
                }
            } while (tryUpdate == Sentinel.RETRY);
        }
        return Unit.INSTANCE;
    }

    public DataStoreCancelLambda(int arity) {
        super(arity);
    }
}
