// Stand-in for the Mobile Ads SDK's mediation interstitial host, under its shrunk name. Not the
// SDK: a loaded ad is kept and a failure is recorded, nothing is shown or sent.
package com.google.android.gms.internal.ads;

import errors.LoadError;
import interstitial.InterstitialHandle;

/**
 * Receives the outcome of an interstitial load for one ad unit.
 */
public class ep {
    public InterstitialHandle loaded;
    public String loadedAdUnit;
    public String lastError;
    public String lastErrorAdUnit;

    /** A load succeeded: keeps the ad for the unit. */
    public void W3(InterstitialHandle ad, String placement, String adUnit) {
        this.loaded = ad;
        this.loadedAdUnit = adUnit;
    }

    /** A load failed: keeps the error text for the unit. */
    public void a4(String error, String adUnit) {
        this.lastError = error;
        this.lastErrorAdUnit = adUnit;
    }

    /** The text of a load error. */
    public static String Z3(LoadError error) {
        return String.valueOf(error);
    }
}
