// Stand-in for the Mobile Ads SDK's app-open ad, under its shrunk name. Not the SDK: ads never
// fill, so each load reports a failure and the caller takes its no-ad path.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import errors.LoadError;
import loading.LoadCallback;

/**
 * An app-open ad; a loads one for an ad unit, b shows a loaded one.
 */
public final class J6 {
    public final L6 b = new L6();

    private J6() {
    }

    /** Loads an ad for adUnitId; the outcome goes to callback on the calling thread. */
    public static void a(Context context, String adUnitId, Object request, LoadCallback callback) {
        callback.onLoadFailed(new LoadError(3, "No fill."));
    }

    /** Shows the ad over activity. */
    public void b(Activity activity) {
    }
}
