// Stand-in for kotlin-stdlib's collection helpers (CollectionsKt), in the form the code calls them.
package collections;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection helpers; each returns what its Kotlin counterpart returns.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** list.getOrNull(index). */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** Iterable.toList(): a read-only copy. */
    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /** Iterable.toList(), for a selection read as a list. */
    public static <T> List<T> ensureList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /** Iterable.toSet(): a read-only copy in iteration order. */
    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    /** Collection.plus(element): a new list with element at the end. */
    public static <T> List<T> plus(Collection<? extends T> items, T element) {
        return CollectionsKt.plus(items, element);
    }

    /** Iterable.reversed(). */
    public static <T> List<T> reversed(Iterable<? extends T> items) {
        return CollectionsKt.reversed(items);
    }

    /** Iterable.reversed(), as a new list. */
    public static <T> List<T> reversedCopy(Iterable<? extends T> items) {
        return CollectionsKt.reversed(items);
    }

    /** Iterable.sortedWith(comparator): a stable sort into a new list. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
