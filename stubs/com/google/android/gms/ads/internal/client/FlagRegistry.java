// Stand-in for the Google Mobile Ads SDK's server-set flags.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.AdsFlag;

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
        /**
         * Ignores flag.defaultValue, which the SDK returns for a flag no server has set.
         */
        public Object get(AdsFlag flag) {
            return Boolean.FALSE;
        }
    }
}
