// Stand-in for WorkManager's JobListenableFuture.
package androidx.work;

import androidx.concurrent.futures.ResolvableFuture;

/**
 * Holds the future that a coroutine job's result is delivered through.
 */
public final class JobListenableFuture {
    public final ResolvableFuture underlying;

    public JobListenableFuture(ResolvableFuture underlying) {
        this.underlying = underlying;
    }
}
