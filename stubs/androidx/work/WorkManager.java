// Stand-in for AndroidX WorkManager.
package androidx.work;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs enqueued work on background threads. Each request's worker is made through its
 * (Context, WorkerParameters) constructor and its doWork called once; a periodic request runs
 * once per enqueue, as its first period would. Constraints are kept on the request as given.
 */
public class WorkManager {
    private static final String TAG = "WM-WorkManager";
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "WorkManager-worker");
        thread.setDaemon(true);
        return thread;
    });
    private static WorkManager instance;

    protected final Context context;

    protected WorkManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized WorkManager getInstance(Context context) {
        // One manager per application; a new application (as in a new test) gets its own.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new WorkManager(context);
        }
        return instance;
    }

    public final void enqueue(WorkRequest request) {
        EXECUTOR.execute(() -> run(request));
    }

    /**
     * Enqueues periodic work under a name, which is kept as WorkManager's database keeps it, across
     * process starts. With KEEP, work already enqueued under that name stays and this request is
     * dropped.
     */
    public final void enqueueUniquePeriodicWork(String uniqueWorkName, ExistingPeriodicWorkPolicy policy, WorkRequest request) {
        SharedPreferences names = context.getSharedPreferences("workimpl.unique_work", Context.MODE_PRIVATE);
        if (!names.getBoolean(uniqueWorkName, false)) {
            // The name is never released here, so every later request under it is dropped;
            // WorkManager with KEEP enqueues a new request once the named work has finished or
            // been cancelled.
            names.edit().putBoolean(uniqueWorkName, true).commit();
            enqueue(request);
        }
    }

    public final void enqueue(List<? extends WorkRequest> requests) {
        for (WorkRequest request : requests) {
            enqueue(request);
        }
    }

    /** Starts a chain with the given requests; its enqueue hands them to this manager. */
    public final WorkContinuation beginWith(List<? extends WorkRequest> requests) {
        return new WorkContinuation(this, new ArrayList<>(requests));
    }

    private void run(WorkRequest request) {
        Class workerClass = request.workSpec.workerClass;
        try {
            Worker worker = (Worker) workerClass.getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, new WorkerParameters(request.id));
            ListenableWorker.Result result = worker.doWork();
            Log.i(TAG, "Worker result for " + workerClass.getName() + ": " + result);
        } catch (Throwable e) {
            Log.e(TAG, "Work " + workerClass.getName() + " failed", e);
        }
    }
}
