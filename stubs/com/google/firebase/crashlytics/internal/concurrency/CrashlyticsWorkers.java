// Stand-in for the crash reporting SDK's worker pool.
package com.google.firebase.crashlytics.internal.concurrency;

import java.util.concurrent.Executors;

/**
 * The pool settings work runs on: {@link #backgroundWorker} runs tasks on one background thread.
 */
public final class CrashlyticsWorkers {
    public final CrashlyticsWorker backgroundWorker = new CrashlyticsWorker();

    /** One worker and its executor. */
    public static final class CrashlyticsWorker {
        public final Object executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "Settings-Worker");
            thread.setDaemon(true);
            return thread;
        });
    }
}
