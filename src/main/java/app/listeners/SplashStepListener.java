/*
 * Finishes the splash step. It records is_splash_done as true in MyAppPreferences and then moves
 * on through goToNextScreen. The mode picks a branch, but both branches run the same steps, so
 * every mode gives the same result.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvalix.pixstore.viewer.activity.SplashActivity;

import ads.SplashStep;
import kotlin.jvm.internal.Intrinsics;

public final class SplashStepListener implements SplashStep {

    public SplashStepListener(SplashActivity splashActivity, int mode) {
        this.mode = mode;
        this.splashActivity = splashActivity;
    }

    public final int mode;
    public final SplashActivity splashActivity;

    @Override
    public final void markSplashDone() {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                // This is the same preferences file that SettingClickListener reads, so both share
                // one set of keys.
                SharedPreferences sharedPreferences = splashActivity.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
                // apply updates the in-memory preferences at once and writes to disk later, so the
                // flag is already visible to reads made while moving to the next screen.
                editor.putBoolean("is_splash_done", true).apply();
                splashActivity.goToNextScreen();
                return;
            default:
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                SharedPreferences sharedPreferences2 = splashActivity.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                Intrinsics.checkNotNullExpressionValue(editor2, "edit(...)");
                editor2.putBoolean("is_splash_done", true).apply();
                splashActivity.goToNextScreen();
                return;
        }
    }
}
