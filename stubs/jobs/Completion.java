// Stand-in for kotlinx-coroutines' CompletedExceptionally, under the name the code uses.
package jobs;

/**
 * The state of a job that ended with an exception; handled says whether it was dealt with.
 */
public class Completion {
    public final Throwable cause;
    public final boolean handled;

    public Completion(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + cause + "]";
    }
}
