// Stand-in for kotlin-stdlib's collectionSizeOrDefault, under the name the code uses.
package collections;

import kotlin.collections.CollectionsKt;

/**
 * Sizes for presizing a list made from an iterable.
 */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** The collection's size, or 10 for an iterable that isn't a collection. */
    public static int capacityOf(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
