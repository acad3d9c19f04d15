// Stand-in for the realtime database's run loop: one thread that runs its tasks in order.
package dbutil;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Runs the database's work, now or after a delay, on a single thread.
 */
public final class TaskExecutor extends ScheduledThreadPoolExecutor {
    public TaskExecutor() {
        super(1);
    }
}
