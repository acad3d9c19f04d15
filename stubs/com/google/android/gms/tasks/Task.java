// Stand-in for the Play services Tasks API's Task.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/**
 * The result of work that finishes later.
 */
public abstract class Task {
    public abstract boolean isSuccessful();

    public abstract Object getResult();

    /**
     * Once this task finishes, runs the continuation on the executor and finishes the returned
     * task with what it gives back.
     */
    public abstract Task continueWith(Executor executor, Continuation continuation);
}
