/*
 * Handles a message that was never processed when a DataStore scope ends. For an UpdateMsg it
 * completes the message's ack deferred exceptionally, using the given error or a new
 * CancellationException when the error is null. Any other message is ignored, and Unit is always
 * returned.
 */
package app.coroutines;


import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function2;
import jobs.JobSupport;
import jobs.CompletableDeferredImpl;
import jobs.CompletedExceptionally;
import jobs.CompletingState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DataStoreCancelLambda extends Lambda implements Function2 {
    public static final DataStoreCancelLambda instance = new DataStoreCancelLambda(2);

    @Override
    public final Object invoke(Object input, Object failure) {
        Msg msg = (Msg) input;
        Throwable error = (Throwable) failure;
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (msg instanceof UpdateMsg) {
            UpdateMsg update = (UpdateMsg) msg;
            // With no failure given, a CancellationException is built so that whoever awaits the
            // ack still gets an exception.
            Throwable cause = error == null ? new CancellationException("DataStore scope was cancelled before updateData could complete") : error;
            JobSupport actor = (CompletableDeferredImpl) update.ack;
            actor.getClass();
            CompletedExceptionally completion = new CompletedExceptionally(cause, false);
            Object tryUpdate;
            // retry until the update is either finished or waiting
            do {
                tryUpdate = actor.tryUpdate(actor.getState(), completion);
                Object sentinel = CompletingState.FINISHED;
                if (tryUpdate != sentinel) {
                    if (tryUpdate == CompletingState.WAITING) {
                        break;
                    }
                } else {
                    break;
                }
            } while (tryUpdate == CompletingState.RETRY);
        }
        return Unit.INSTANCE;
    }

    public DataStoreCancelLambda(int arity) {
        super(arity);
    }
}
