// Stand-in for the Google Mobile Ads SDK's server-set flags (not rebuilt: no server sets any).
package adclient;

import com.google.android.gms.internal.ads.s8;

/**
 * The SDK's flag store. With no server behind it, every flag reads as off.
 */
public final class AdsSettings {
    public static final AdsSettings instance = new AdsSettings();

    public final Flags flags = new Flags();

    private AdsSettings() {
    }

    /** Reads one flag. */
    public static final class Flags {
        public Object a(s8 flag) {
            return Boolean.FALSE;
        }
    }
}
