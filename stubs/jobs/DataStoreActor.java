// Stand-in for kotlinx-coroutines' JobSupport completion, under the name the code uses.
package jobs;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A job whose state is null while it runs and its final state once completed.
 */
public class DataStoreActor {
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
            return Sentinel.FINISHED;
        }
        return this.state.compareAndSet(null, proposed) ? proposed : Sentinel.RETRY;
    }
}
