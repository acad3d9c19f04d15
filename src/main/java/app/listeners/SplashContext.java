package app.listeners;

import android.app.Activity;

import com.zenvalix.pixstore.viewer.activity.SplashActivity;

import splash.SplashHelper;

/**
 * Groups the activity, the splash activity and the SplashHelper so they travel as one value. Each
 * is fixed at construction.
 */
public final class SplashContext {

    public final Activity activity;
    public final SplashHelper helper;
    public final SplashActivity splashActivity;

    public SplashContext(Activity activity, SplashActivity splashActivity, SplashHelper helper) {
        this.activity = activity;
        this.splashActivity = splashActivity;
        this.helper = helper;
    }
}
