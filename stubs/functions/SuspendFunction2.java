// Stand-in for a Kotlin suspend function type of one receiver: kotlin-stdlib's Function2 over a continuation.
package functions;

import kotlin.jvm.functions.Function2;

/**
 * A suspending function of a receiver, called as invoke(receiver, continuation).
 */
@SuppressWarnings("rawtypes")
public interface SuspendFunction2 extends Function2 {
}
