// Stand-in for the Google Mobile Ads SDK's background executor.
package adutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs ad work off the main thread.
 */
public final class TaskRunner {
    public static final Executor executor = Executors.newCachedThreadPool();

    private TaskRunner() {
    }
}
