// Stand-in for the Mobile Ads SDK's flag table. Not the SDK: no flags are
// fetched, so each keeps its default.
package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * The SDK's flags; LOAD_ON_BACKGROUND_THREAD says whether ad requests go out from a background thread.
 */
public final class AdsFlags {
    public static final AdsFlag LOAD_ON_BACKGROUND_THREAD = new AdsFlag("gads:load_on_background_thread:enabled", Boolean.FALSE);

    private static volatile Context context;

    private AdsFlags() {
    }

    /** Readies the flags for a context; the first context is kept. */
    public static void initialize(Context given) {
        if (context == null) {
            context = given.getApplicationContext();
        }
    }
}
