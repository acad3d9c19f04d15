// Stand-in for AndroidX WorkManager's Worker.
package androidx.work;

import android.content.Context;

/**
 * A unit of background work. The work manager makes one through its (Context, WorkerParameters)
 * constructor for each run and calls doWork on a background thread.
 */
public abstract class Worker extends ListenableWorker {
    private final Context appContext;

    public Worker(Context appContext, WorkerParameters workerParams) {
        this.appContext = appContext;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public abstract Result doWork();
}
