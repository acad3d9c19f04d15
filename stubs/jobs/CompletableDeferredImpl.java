// Stand-in for kotlinx-coroutines' CompletableDeferred implementation (CompletableDeferredImpl).
package jobs;

/**
 * The acknowledgement a DataStore update waits for; it completes once, with a value or a failure.
 */
public final class CompletableDeferredImpl extends JobSupport {
}
