// Stand-in for kotlinx-coroutines' CompletableDeferred implementation, under the name the code uses.
package jobs;

/**
 * The acknowledgement a DataStore update waits for; it completes once, with a value or a failure.
 */
public final class DataStoreImpl extends DataStoreActor {
}
