// Stand-in for a Facebook SDK app-events helper under the short name the code calls (analytics
// are not rebuilt).
package com.facebook.appevents;

import android.content.Context;

/**
 * Logs an app event for the given context. Nothing is recorded here.
 */
public final class n_2 {
    private n_2() {
    }

    public static void d(Context context) {
    }
}
