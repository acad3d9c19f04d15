// Stand-in for kotlin-stdlib's Intrinsics.stringPlus, under the name the code uses.
package util;

import kotlin.jvm.internal.Intrinsics;

/**
 * String concatenation as Kotlin's + on a String does it.
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }
}
