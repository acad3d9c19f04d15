// Stand-in for the crash reporting SDK's worker pool, under the name the code uses.
package workers;

import java.util.concurrent.Executors;

/**
 * The pool settings work runs on: {@link #backgroundWorker} runs tasks on one background thread.
 */
public final class WorkerPool {
    public final Worker backgroundWorker = new Worker();

    /** One worker and its executor. */
    public static final class Worker {
        public final Object executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "Settings-Worker");
            thread.setDaemon(true);
            return thread;
        });
    }
}
