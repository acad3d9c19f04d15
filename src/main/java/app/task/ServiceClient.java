/*
 * Runs posted calls one at a time, in posting order, on a single daemon worker thread named
 * "Measurement Worker", and offers the checks callers make before using it.
 */
package app.task;

import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the measurement SDK's client of its remote service. There is no remote service:
 * posted calls run on the client's own worker thread.
 */
public final class ServiceClient {
    /**
     * Daemon, so the worker never keeps the JVM alive by itself. With one thread, a call posted
     * later never overtakes an earlier one.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Measurement Worker");
        thread.setDaemon(true);
        return thread;
    });

    public final void checkOnWorker() {
        // A thread without a looper passes, as its myLooper is null.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    /** The client is ready as soon as it is made, so this always passes. */
    public final void checkInitialized() {
    }

    /** Describes this app for a service call; the flag asks for the app id to be looked up. */
    public final AppInfo buildAppInfo(boolean lookupAppId) {
        return new AppInfo(null);
    }

    public final void post(Runnable call) {
        worker.execute(call);
    }
}
