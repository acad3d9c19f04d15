// Stand-in for the Mobile Ads SDK's AppOpenAd. Not the SDK: ads never
// fill, so each load reports a failure and the caller takes its no-ad path.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;

/**
 * An app-open ad; load loads one for an ad unit, show shows a loaded one.
 */
public final class AppOpenAd {
    public final AppOpenAdState state = new AppOpenAdState();

    private AppOpenAd() {
    }

    /** Loads an ad for adUnitId; the outcome goes to callback on the calling thread. */
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        // Fails at once on the calling thread, while the SDK answers later on the main thread.
        callback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
    }

    /** Shows the ad over activity. */
    public void show(Activity activity) {
    }
}
