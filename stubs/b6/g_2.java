// Stand-in for kotlin-stdlib's Continuation, under the shrunk name the code uses.
package b6;

import kotlin.coroutines.Continuation;

/**
 * A continuation handed to a d6.h_2 body.
 */
public interface g_2 extends Continuation<Object> {
}
