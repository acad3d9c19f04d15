package app.listeners;

import android.app.Activity;

import com.zenvalix.pixstore.viewer.activity.SplashActivity;

import com.google.firebase.database.Query;

/**
 * Groups the activity, the splash activity and its Query so they travel as one value. Each
 * is fixed at construction.
 */
public final class SplashContext {

    public final Activity activity;
    public final Query query;
    public final SplashActivity splashActivity;

    public SplashContext(Activity activity, SplashActivity splashActivity, Query query) {
        this.activity = activity;
        this.splashActivity = splashActivity;
        this.query = query;
    }
}
