// Stand-in for kotlinx-coroutines' CompletedExceptionally.
package jobs;

/**
 * The state of a job that ended with an exception; handled says whether it was dealt with.
 */
public class CompletedExceptionally {
    public final Throwable cause;
    /**
     * Final here, while kotlinx-coroutines can mark it handled later.
     */
    public final boolean handled;

    public CompletedExceptionally(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + cause + "]";
    }
}
