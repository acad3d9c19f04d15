// Stand-in for the Play services Tasks API's SuccessContinuation.
package com.google.android.gms.tasks;

/**
 * Work run on a successful task's result; it returns the task to wait on next.
 */
public interface SuccessContinuation {
    TaskImpl then(Object value) throws Exception;
}
