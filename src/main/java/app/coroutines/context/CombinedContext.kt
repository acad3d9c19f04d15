/*
 * Holds a coroutine context as a chain of nodes, each with one element and a left context that is
 * either another node or a single element. get walks the chain from the outermost node leftward,
 * and fold visits elements from the innermost outward. minusKey and plus rebuild only the nodes in
 * front of a change. count, equals and serialization assume that every node holds at least two
 * elements and that the innermost left is an Element.
 */
package app.coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

public class CombinedContext(
    @JvmField val element: Element,
    @JvmField val left: CoroutineContext
) : CoroutineContext, Serializable {

    /**
     * Java serialization writes a Serialized object holding a flat array in fold order; check
     * throws IllegalStateException if fold visited a different number of elements than count()
     * reported.
     */
    private fun writeReplace(): Any {
        val n = count()
        val elements = arrayOfNulls<CoroutineContext>(n)
        var index = 0
        fold(Unit) { _, element -> elements[index++] = element }
        check(index == n)
        @Suppress("UNCHECKED_CAST")
        return Serialized(elements as Array<CoroutineContext>)
    }

    /**
     * Loops rather than recursing, so deep chains cost no stack; once the chain ends it defers to
     * the last left context's own get.
     */
    public override operator fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) cur = next else return next[key]
        }
    }

    /**
     * Folds the left side first, so for ((A,B),C) the result is op(op(op(initial,A),B),C).
     */
    public override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    /**
     * Returns this by identity when the key is absent, and collapses to the bare element when only
     * it remains; for example, (A,B) minus A yields B alone.
     */
    public override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    // Each element of the added context replaces the one with the same key
    public override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this else
            context.fold(this as CoroutineContext) { acc, element ->
                val removed = acc.minusKey(element.key)
                // Each added element is stripped from the accumulator and then placed outermost,
                // so a replaced key moves to the end of the fold order.
                if (removed === EmptyCoroutineContext) element else CombinedContext(element, removed)
            }

    /**
     * Starts at 2 for this node plus the innermost element, then adds one per further node;
     * ((A,B),C) gives 3.
     */
    fun count(): Int {
        var cur = this
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    /**
     * Order does not matter: same size plus every element found equal in other means the same set,
     * since keys are unique.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext || other.count() != count()) return false
        var cur = this
        while (true) {
            val element = cur.element
            if (other[element.key] != element) return false
            val next = cur.left
            if (next is CombinedContext) cur = next else {
                val last = next as Element
                return other[last.key] == last
            }
        }
    }

    /**
     * Recursively sums all element hashes, so it ignores order just as equals does.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * Elements are joined left to right, so (A,B) prints as [A, B].
     */
    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
