// Stand-in for the Play services Tasks API's TaskCompletionSource.
package com.google.android.gms.tasks;

/**
 * Owns a task and finishes it when the result is known.
 */
public final class TaskCompletionSource {
    public final TaskImpl task = new TaskImpl();

    public void setResult(Object value) {
        // A second call is ignored here, whereas Play services throws when a finished task's
        // result is set again.
        this.task.setResult(value);
    }
}
