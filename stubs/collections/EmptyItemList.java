// Stand-in for kotlin-stdlib's EmptyList, under the name the code uses.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's shared empty read-only list.
 */
public final class EmptyItemList {
    @SuppressWarnings("rawtypes")
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyItemList() {
    }
}
