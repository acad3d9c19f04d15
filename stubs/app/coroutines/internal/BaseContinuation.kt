// Stand-in for kotlin-stdlib's BaseContinuationImpl, which Kotlin code outside the stdlib can't extend.
package app.coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A continuation whose step is invokeSuspend. Each resume runs one step with the raw result (the
 * value, or Kotlin's failure holder), and a step that doesn't suspend completes completion with
 * its value or the exception it threw.
 */
abstract class BaseContinuation(private val completion: Continuation<Any?>) : Continuation<Any?> {

    override val context: CoroutineContext
        get() = completion.context

    protected abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome: Result<Any?> = try {
            val raw = result.exceptionOrNull()?.let { RawResults.failure(it) } ?: result.getOrNull()
            val value = invokeSuspend(raw)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
        // Resumes completion by a nested call; the stdlib's BaseContinuationImpl unrolls a chain
        // of them in one loop.
        completion.resumeWith(outcome)
    }
}
