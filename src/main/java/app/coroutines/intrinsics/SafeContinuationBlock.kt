package app.coroutines.intrinsics

import kotlin.coroutines.Continuation
import app.coroutines.internal.BaseContinuation

// Runs the block once with its receiver, then hands the result back on the next resume
public class ReceiverBlockContinuation(
    @JvmField val receiver: Any?,
    completion: Continuation<Any?>,
    @JvmField val block: (Any?, Continuation<Any?>) -> Any?
) : BaseContinuation(completion) {
    /**
     * 0 means the block has not run, 1 means waiting for its result, and 2 means finished.
     */
    @JvmField
    var label = 0

    override fun invokeSuspend(result: Any?): Any? =
        when (label) {
            0 -> {
                label = 1
                result.throwOnFailure()
                // If the block suspends, its value arrives in a later call with label 1.
                block(receiver, this)
            }
            1 -> {
                label = 2
                result.throwOnFailure()
                result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
