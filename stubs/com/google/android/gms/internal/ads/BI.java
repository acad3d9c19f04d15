// Stand-in for a helper class merged under a shrunk name: Kotlin's list builders.
package com.google.android.gms.internal.ads;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Static helpers as the code calls them.
 */
public final class BI {
    private BI() {
    }

    /** listOf(elements): a list view of the array. */
    public static <T> List<T> w(T[] elements) {
        return ArraysKt.asList(elements);
    }

    /** listOf(element): a one-element list. */
    public static <T> List<T> v(T element) {
        return CollectionsKt.listOf(element);
    }

    /** The read-only form Kotlin's take gives its result: empty, single, or the list itself. */
    public static <T> List<T> y(List<T> list) {
        switch (list.size()) {
            case 0:
                return CollectionsKt.emptyList();
            case 1:
                return CollectionsKt.listOf(list.get(0));
            default:
                return list;
        }
    }
}
