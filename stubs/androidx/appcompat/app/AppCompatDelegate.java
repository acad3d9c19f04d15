// Stand-in for AndroidX AppCompat's AppCompatDelegate, for its default night mode.
package androidx.appcompat.app;

import android.content.Context;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;
import java.lang.ref.WeakReference;

/**
 * The app-wide night mode: 1 day, 2 night, anything else follows the system. Screens built on
 * AppCompatActivity take it on when created; a change recreates those whose look no longer matches.
 */
public final class AppCompatDelegate {

    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    private static int mode = -1;
    private static final List<WeakReference<AppCompatActivity>> activities = new ArrayList<>();

    private AppCompatDelegate() {
    }

    /**
     * Takes any value, where AppCompat ignores modes it does not know. Here anything but 1 or 2
     * follows the system, including 3, which in AppCompat follows battery saver.
     */
    public static void setDefaultNightMode(int newMode) {
        if (newMode == mode) {
            return;
        }
        mode = newMode;
        for (WeakReference<AppCompatActivity> reference : new ArrayList<>(activities)) {
            AppCompatActivity activity = reference.get();
            if (activity == null || activity.isFinishing()) {
                continue;
            }
            int current = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            if (wantedNightBits(current) != current) {
                activity.recreate();
            }
        }
    }

    static void register(AppCompatActivity activity) {
        activities.removeIf(reference -> reference.get() == null);
        activities.add(new WeakReference<>(activity));
    }

    static void unregister(AppCompatActivity activity) {
        activities.removeIf(reference -> reference.get() == null || reference.get() == activity);
    }

    /** The context an activity should use: the base one with the night bits of the current mode. */
    static Context apply(Context base) {
        Configuration config = new Configuration(base.getResources().getConfiguration());
        int current = config.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        int wanted = wantedNightBits(current);
        if (wanted == current) {
            return base;
        }
        config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | wanted;
        return base.createConfigurationContext(config);
    }

    private static int wantedNightBits(int systemBits) {
        if (mode == MODE_NIGHT_YES) {
            return Configuration.UI_MODE_NIGHT_YES;
        }
        if (mode == MODE_NIGHT_NO) {
            return Configuration.UI_MODE_NIGHT_NO;
        }
        return systemBits;
    }
}
