// Stand-in for the analytics SDK's activity lifecycle tracker. Analytics record nothing here, so
// tracking only notes that it was started, once, as the SDK does.
package com.facebook.appevents.internal;

import android.app.Application;

/**
 * Starts session tracking for the app.
 */
public final class ActivityLifecycleTracker {
    private static boolean tracking;
    private static String applicationId;

    private ActivityLifecycleTracker() {
    }

    public static synchronized void startTracking(Application application, String appId) {
        if (tracking) {
            return;
        }
        // Registers no activity callbacks, unlike the SDK's tracker.
        tracking = true;
        applicationId = appId;
    }
}
