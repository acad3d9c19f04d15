// Stand-in for kotlin-stdlib's MutableCollection.addAll, under the shrunk name the code uses.
package Z5;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/**
 * Adds every element of an iterable to a collection.
 */
public final class m_2 {
    private m_2() {
    }

    public static <T> boolean N0(Iterable<? extends T> elements, Collection<? super T> destination) {
        return CollectionsKt.addAll(destination, elements);
    }
}
