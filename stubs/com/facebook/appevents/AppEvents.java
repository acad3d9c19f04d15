// Stand-in for a Facebook SDK app-events helper (analytics are not rebuilt).
package com.facebook.appevents;

import android.content.Context;

/**
 * Logs an app event for the given context. Nothing is recorded here.
 */
public final class AppEvents {
    private AppEvents() {
    }

    public static void logEvent(Context context) {
    }
}
