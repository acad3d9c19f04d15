// Stand-in for the Google Mobile Ads SDK's AdListener (not rebuilt: ads never fill).
package com.google.android.gms.ads;

/**
 * Told what became of an ad's load. Each step does nothing unless overridden.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
