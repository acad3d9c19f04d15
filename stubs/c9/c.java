// Stand-in for the ads SDK's flag that moves ad requests onto a background executor.
package c9;

/**
 * The flag is off unless the SDK's settings turn it on, and no settings are fetched here, so ad
 * requests run on the calling thread.
 */
public final class c {
    private static volatile Boolean value = Boolean.FALSE;

    private c() {
    }

    /** The flag's current value, as a Boolean. */
    public static Object l() {
        return value;
    }
}
