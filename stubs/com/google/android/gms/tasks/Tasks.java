// Stand-in for the Play services Tasks API's Tasks helpers.
package com.google.android.gms.tasks;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Tasks made from values or from other tasks.
 */
public final class Tasks {
    private Tasks() {
    }

    /** A task already finished with value. */
    public static TaskImpl forResult(Object value) {
        TaskImpl task = new TaskImpl();
        task.setResult(value);
        return task;
    }

    /** A task that finishes once every task in tasks has finished. */
    public static TaskImpl whenAll(List tasks) {
        final TaskImpl all = new TaskImpl();
        if (tasks.isEmpty()) {
            all.setResult(null);
            return all;
        }
        final AtomicInteger remaining = new AtomicInteger(tasks.size());
        for (Object task : tasks) {
            ((Task) task).continueWith(Runnable::run, finished -> {
                if (remaining.decrementAndGet() == 0) {
                    // The combined task succeeds even when some of the tasks failed, unlike Play
                    // services, whose whenAll fails if any task fails.
                    all.setResult(null);
                }
                return null;
            });
        }
        return all;
    }
}
