// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (not rebuilt).
package com.google.android.gms.ads;

/**
 * Told what became of a full-screen ad the app asked to show. Each step does nothing unless
 * overridden.
 */
public abstract class FullScreenContentCallback {
    /**
     * The SDK passes an AdError here; this one takes none.
     */
    public void onAdFailedToShowFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
