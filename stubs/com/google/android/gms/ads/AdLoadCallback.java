// Stand-in for the Google Mobile Ads SDK's AdLoadCallback.
package com.google.android.gms.ads;


/**
 * Told when an ad load finishes: onLoaded with the loaded ad, or onLoadFailed with the reason.
 */
public abstract class AdLoadCallback {

    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
