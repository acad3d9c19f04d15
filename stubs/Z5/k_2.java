// Stand-in for kotlin-stdlib's collection and file helpers, under the shrunk names the code uses.
package Z5;

import java.io.File;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;

/**
 * K0 is collectionSizeOrDefault(10); L0 is File.copyTo(target) with its defaults.
 */
public final class k_2 {
    private k_2() {
    }

    public static int K0(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    /** Copies source to target (which must not exist), making target's folders; gives target. */
    public static File L0(File source, File target) {
        return FilesKt.copyTo(source, target, false, 8 * 1024);
    }
}
