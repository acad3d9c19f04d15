// Stand-in for the Play services Tasks API's task implementation (a Task finished by its source).
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A task finished by setResult. Continuations added before that run when it finishes; those added
 * after run at once.
 */
public class TaskImpl extends Task {
    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception error;

    /**
     * Finishes the task with the result. A task that has already finished keeps its first result.
     */
    public void setResult(Object value) {
        finish(value, null);
    }

    private void finish(Object value, Exception failure) {
        List<Runnable> toRun;
        synchronized (this.lock) {
            // A second finish is dropped quietly here, whereas a Play services task throws when it
            // is completed twice.
            if (this.complete) {
                return;
            }
            this.complete = true;
            this.result = value;
            this.error = failure;
            toRun = new ArrayList<>(this.pending);
            this.pending.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (this.lock) {
            return this.complete && this.error == null;
        }
    }

    @Override
    public Object getResult() {
        synchronized (this.lock) {
            if (!this.complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (this.error != null) {
                // A plain RuntimeException wraps the failure here, where Play services throws
                // RuntimeExecutionException.
                throw new RuntimeException(this.error);
            }
            return this.result;
        }
    }

    @Override
    public Task continueWith(final Executor executor, final Continuation continuation) {
        final TaskImpl next = new TaskImpl();
        final Runnable step = new Runnable() {
            @Override
            public void run() {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            next.setResult(continuation.then(TaskImpl.this));
                        } catch (Exception e) {
                            next.finish(null, e);
                        }
                    }
                });
            }
        };
        synchronized (this.lock) {
            if (!this.complete) {
                this.pending.add(step);
                return next;
            }
        }
        step.run();
        return next;
    }
}
