// Stand-in for kotlin-stdlib's private serial form of a combined coroutine context.
package app.coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Serial form of a CombinedContext: its elements oldest first, joined again on reading.
 */
internal class Serialized(private val elements: Array<CoroutineContext>) : Serializable {

    private fun readResolve(): Any = elements.fold(EmptyCoroutineContext, CoroutineContext::plus)

    private companion object {
        private const val serialVersionUID: Long = 0L
    }
}
