// Stand-in for kotlinx-coroutines' JobSupport completion.
package jobs;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A job whose state is null while it runs and its final state once completed.
 */
public class JobSupport {
    /**
     * Starts null, unlike kotlinx-coroutines, whose jobs start in an Empty state object.
     */
    private final AtomicReference<Object> state = new AtomicReference<>();

    public final Object getState() {
        return this.state.get();
    }

    /**
     * Completes with proposed if the job was still in expected, returning the final state; FINISHED
     * when it had already completed, RETRY when its state changed in the meantime.
     */
    public final Object tryUpdate(Object expected, Object proposed) {
        if (expected != null) {
            return CompletingState.FINISHED;
        }
        return this.state.compareAndSet(null, proposed) ? proposed : CompletingState.RETRY;
    }
}
