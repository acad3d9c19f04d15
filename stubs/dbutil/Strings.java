// Stand-in for the realtime database's string utilities.
package dbutil;

/** Text helpers of the realtime database. */
public final class Strings {
    /** The hexadecimal digits, lower case. */
    public static final char[] CHARS = "0123456789abcdef".toCharArray();

    private Strings() {
    }
}
