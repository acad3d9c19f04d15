package ads2.util;

/**
 * The hexadecimal digits, lowest first.
 */
public final class Chars {
    public static final char[] values = "0123456789abcdef".toCharArray();

    private Chars() {
    }
}
