// Stand-in for AndroidX AppCompat's AppCompatActivity: the base of every screen of the app.
package app.compat;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * An activity with fragments, lifecycle, view models and result launchers (from its bases) that
 * also follows the app's night mode.
 */
public class ActivityBase extends FragmentActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(NightModeDelegate.apply(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NightModeDelegate.register(this);
    }

    @Override
    protected void onDestroy() {
        NightModeDelegate.unregister(this);
        super.onDestroy();
    }
}
