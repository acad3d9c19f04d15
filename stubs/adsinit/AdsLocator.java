// Stand-in for the consent SDK's entry point (UserMessagingPlatform-style locator, not rebuilt).
package adsinit;

import android.content.Context;

/**
 * One per process, whatever context asks.
 */
public final class AdsLocator {
    private static AdsLocator instance;

    public final Object provider = new AdsProvider();

    private AdsLocator() {
    }

    public static synchronized AdsLocator get(Context context) {
        if (instance == null) {
            instance = new AdsLocator();
        }
        return instance;
    }
}
