// Stand-in for the Mobile Ads SDK's mediation interstitial host. Not the
// SDK: a loaded ad is kept and a failure is recorded, nothing is shown or sent.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Receives the outcome of an interstitial load for one ad unit.
 */
public class MediationInterstitialHost {
    public InterstitialAd loaded;
    public String loadedAdUnit;
    public String lastError;
    public String lastErrorAdUnit;

    /** A load succeeded: keeps the ad for the unit. */
    public void onInterstitialLoaded(InterstitialAd ad, String placement, String adUnit) {
        this.loaded = ad;
        this.loadedAdUnit = adUnit;
    }

    /** A load failed: keeps the error text for the unit. */
    public void onInterstitialFailedToLoad(String error, String adUnit) {
        this.lastError = error;
        this.lastErrorAdUnit = adUnit;
    }

    /** The text of a load error. */
    public static String errorText(LoadAdError error) {
        return String.valueOf(error);
    }
}
