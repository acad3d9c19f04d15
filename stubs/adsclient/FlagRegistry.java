// Stand-in for the Google Mobile Ads SDK's server-set flags as the post-call screen names them.
package adsclient;

import com.google.android.gms.internal.ads.s8;

/**
 * The SDK's flag store. With no server behind it, every flag reads as off.
 */
public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final Reader flagReader = new Reader();

    private FlagRegistry() {
    }

    /** Reads one flag. */
    public static final class Reader {
        public Object a(s8 flag) {
            return Boolean.FALSE;
        }
    }
}
