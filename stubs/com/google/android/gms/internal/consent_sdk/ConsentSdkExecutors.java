// Stand-in for the consent SDK's background executor (not rebuilt).
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Holds the background executor consent updates run on.
 */
public final class ConsentSdkExecutors {
    public final Executor executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            // A daemon thread does not keep the process alive once the app is done.
            Thread thread = new Thread(runnable, "ads");
            thread.setDaemon(true);
            return thread;
        }
    });
}
