// Stand-in for kotlin-stdlib's StringsKt, under the shrunk names the code uses.
package q6;

import kotlin.text.StringsKt;

/**
 * Kotlin's string helpers.
 */
public final class j_2 {
    private j_2() {
    }

    /** CharSequence.contains(other, ignoreCase). */
    public static boolean M1(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
