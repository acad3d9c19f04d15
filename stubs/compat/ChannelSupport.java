// Stand-in for AndroidX's API-level guard before notification channel calls, under the name the code uses.
package compat;

import android.os.Build;

/**
 * Guards the notification channel calls, which exist from API 26.
 */
public final class ChannelSupport {
    private ChannelSupport() {
    }

    public static void ensureSupported() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            throw new UnsupportedOperationException("Notification channels need API 26");
        }
    }

    /** The same guard, under the name the call screen uses. */
    public static void prepare() {
        ensureSupported();
    }
}
