package ads;

import android.app.Activity;

public final class AdStarter {

    public final Activity activity;

    public AdStarter(Activity activity) {
        this.activity = activity;
    }

    // Runs the ad initialization once, on a background thread.
    public final void startInitialization() {
        if (AdsHelper.consentInformation.isReady()) {
            // getAndSet claims the flag atomically, so concurrent callers start at most one
            // AdsInitTask.
            if (!AdsHelper.initStarted.getAndSet(true)) {
                new Thread(new AdsInitTask(activity, 1)).start();
            }
        }
    }
}
