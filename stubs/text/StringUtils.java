// Stand-in for kotlin-stdlib's string helpers (StringsKt), in the form the code calls them.
package text;

import kotlin.text.StringsKt;

/**
 * Kotlin's string helpers; each returns what its Kotlin counterpart returns.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** text.contains(other). */
    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** text.contains(other, ignoreCase). */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** text.equals(other, ignoreCase). */
    public static boolean matches(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** text.endsWith(suffix, ignoreCase). */
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /**
     * text.lastIndexOf(separator) with the defaults the mask names (bit 2 start index, bit 4
     * ignoreCase): the last place of separator, or -1.
     */
    public static int indexOfSeparator(CharSequence text, String separator, int defaults) {
        return StringsKt.lastIndexOf(text, separator, StringsKt.getLastIndex(text), false);
    }
}
