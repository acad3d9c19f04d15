// Stand-in for the realtime database's token request (callback and the executor it runs on), under the name the code uses.
package sync;

import connection.ResultCallback;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Where a fetched token is delivered: callback, run on executor.
 */
public final class CallbackTarget {
    public final ScheduledExecutorService executor;
    public final ResultCallback callback;

    public CallbackTarget(ScheduledExecutorService executor, ResultCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
