/*
 * A Runnable that finishes the ad start-up step: it always logs and, only for kind 1, switches to
 * the UI thread to call AdsHelper.initAds with the activity.
 */
package ads;

import android.app.Activity;
import android.util.Log;

/**
 * Initializes the ad SDK for the activity's app. Ads are not rebuilt and never fill, so there is
 * nothing to set up; the run logs that initialization finished and, for kind 1 (the splash's
 * start of the ads), loads the app's ads on the UI thread, which ends the splash.
 */
public final class AdsInitTask implements Runnable {
    public final Activity activity;
    public final int kind;

    public AdsInitTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Log.i("Ads", "Mobile ads initialized (no ads are served in this build)");
        if (kind == 1) {
            // runOnUiThread runs the call at once when already on the UI thread and posts it
            // otherwise, so initAds always runs on the UI thread.
            activity.runOnUiThread(() -> AdsHelper.initAds(activity));
        }
    }
}
