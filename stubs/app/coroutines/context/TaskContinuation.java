// Stand-in for kotlin-stdlib's Continuation, under the name the code uses.
package app.coroutines.context;

import kotlin.coroutines.Continuation;

/**
 * A continuation handed to the body of a SuspendTask.
 */
public interface TaskContinuation extends Continuation<Object> {
}
