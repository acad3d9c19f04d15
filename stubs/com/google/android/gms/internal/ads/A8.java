// Stand-in for the Mobile Ads SDK's flag table, under its shrunk name. Not the SDK: no flags are
// fetched, so each keeps its default.
package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * The SDK's flags; La says whether ad requests go out from a background thread.
 */
public final class A8 {
    public static final s8 La = new s8("gads:load_on_background_thread:enabled", Boolean.FALSE);

    private static volatile Context context;

    private A8() {
    }

    /** Readies the flags for a context; the first context is kept. */
    public static void a(Context given) {
        if (context == null) {
            context = given.getApplicationContext();
        }
    }
}
