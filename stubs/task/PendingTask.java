// Stand-in for the messaging SDK's pending intent task, under the name the code uses.
package task;

import android.content.Intent;

import java.util.concurrent.CompletableFuture;

/**
 * An intent waiting to be handled, with the completion its sender waits on.
 */
public final class PendingTask {
    public final Intent intent;
    public final Completion completion = new Completion();

    public PendingTask(Intent intent) {
        this.intent = intent;
    }

    /** Completes once, with the handling's result. */
    public static final class Completion {
        public final CompletableFuture<Object> future = new CompletableFuture<>();

        public final void setResult(Object result) {
            future.complete(result);
        }
    }
}
