// Stand-in for the Google Mobile Ads SDK's background executor.
package com.google.android.gms.ads.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs ad work off the main thread.
 */
public final class AdExecutors {
    public static final Executor background = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            // A daemon thread does not keep the process alive once the app is done.
            Thread thread = new Thread(runnable, "ads");
            thread.setDaemon(true);
            return thread;
        }
    });

    private AdExecutors() {
    }
}
