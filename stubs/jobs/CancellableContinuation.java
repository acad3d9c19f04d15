// Stand-in for kotlinx-coroutines' CancellableContinuation, with the one-argument resume the code calls.
package jobs;

/**
 * A continuation that may be cancelled; resume(value) resumes it with a value.
 */
public interface CancellableContinuation<T> extends kotlinx.coroutines.CancellableContinuation<T> {
    default void resume(T value) {
        resumeWith(value);
    }
}
