// Stand-in for kotlin-stdlib's Iterable.toList and toSet, under the shrunk names the code uses.
package Z5;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Read-only copies of an iterable.
 */
public final class o_2 {
    private o_2() {
    }

    public static <T> List<T> V0(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> Set<T> Y0(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }
}
