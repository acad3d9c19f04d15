package app.listeners;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.eH;
import com.zenvalix.pixstore.viewer.activity.SplashActivity;

import ads.SplashStep;

/**
 * Called when the splash step finishes. Both modes behave the same: record that the splash is
 * done, then move on.
 */
public final class SplashStepListener implements SplashStep {

    public SplashStepListener(SplashActivity splashActivity, int i) {
        this.mode = i;
        this.splashActivity = splashActivity;
    }

    public final int mode;
    public final SplashActivity splashActivity;

    @Override
    public final void markSplashDone() {
        int i = this.mode;
        SplashActivity splashActivity = this.splashActivity;
        switch (i) {
            case 0:
                int i2 = SplashActivity.INITIAL_STATE;
                eH.k(splashActivity, "this$0");
                SharedPreferences sharedPreferences = splashActivity.getSharedPreferences("MyAppPreferences", 0);
                eH.j(sharedPreferences, "getSharedPreferences(...)");
                SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                eH.j(editorEdit, "edit(...)");
                // apply() updates the in-memory preferences at once. The next screen therefore
                // sees is_splash_done as true even before the write reaches disk.
                editorEdit.putBoolean("is_splash_done", true).apply();
                splashActivity.goToNextScreen();
                return;
            default:
                int i3 = SplashActivity.INITIAL_STATE;
                eH.k(splashActivity, "this$0");
                SharedPreferences sharedPreferences2 = splashActivity.getSharedPreferences("MyAppPreferences", 0);
                eH.j(sharedPreferences2, "getSharedPreferences(...)");
                SharedPreferences.Editor editorEdit2 = sharedPreferences2.edit();
                eH.j(editorEdit2, "edit(...)");
                editorEdit2.putBoolean("is_splash_done", true).apply();
                splashActivity.goToNextScreen();
                return;
        }
    }
}
