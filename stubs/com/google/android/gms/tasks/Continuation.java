// Stand-in for the Play services Tasks API's Continuation.
package com.google.android.gms.tasks;

/**
 * Work run on a finished task; its return value finishes the next task.
 */
public interface Continuation {
    Object then(Task task) throws Exception;
}
