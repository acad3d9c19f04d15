// Stand-in for the Mobile Ads SDK's feature flag. Not the SDK: flags keep
// their defaults.
package com.google.android.gms.internal.ads;

/**
 * A named flag with the value it has when no server has set it.
 */
public final class AdsFlag {
    public final String key;
    public final Object defaultValue;

    public AdsFlag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
