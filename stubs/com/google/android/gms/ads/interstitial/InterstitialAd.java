// Stand-in for the Google Mobile Ads SDK's InterstitialAd (not rebuilt: no interstitial ever fills).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * A loaded interstitial. There is no ad server, so each load reports "no fill" to the callback
 * later on the main thread, as the SDK would after asking its server. None is ever loaded here;
 * if one were shown, nothing would appear and the callback would only hear that it was dismissed.
 */
public class InterstitialAd {
    public FullScreenContentCallback fullScreenContentCallback;

    public static void load(Context context, String adUnitId, AdRequest request, final AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    /**
     * Displays nothing and never calls onAdShowedFullScreenContent, posting only the dismissal,
     * where the SDK would show the ad first.
     */
    public void show(Activity activity) {
        final FullScreenContentCallback callback = this.fullScreenContentCallback;
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
