// Stand-in for kotlin-stdlib's AbstractCollection, under the name the code uses.
package collections;

import kotlin.collections.AbstractCollection;

/**
 * Base of read-only collections, with Kotlin's toString, contains and toArray.
 */
public abstract class CollectionBase<E> extends AbstractCollection<E> {
    protected CollectionBase() {
    }
}
