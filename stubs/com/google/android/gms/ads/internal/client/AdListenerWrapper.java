// Stand-in for the Google Mobile Ads SDK's wrapper around the app's AdListener.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Hands the loader's result on to the app's listener: a failed load reaches its
 * onAdFailedToLoad, which hides the ad placeholder.
 */
public final class AdListenerWrapper {
    public final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }

    public void onAdFailedToLoad() {
        this.listener.onAdFailedToLoad(new LoadAdError(3, "No fill."));
    }
}
