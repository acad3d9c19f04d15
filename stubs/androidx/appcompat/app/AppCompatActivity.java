// Stand-in for AndroidX AppCompat's AppCompatActivity: the base of every screen of the app.
package androidx.appcompat.app;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * An activity with fragments, lifecycle, view models and result launchers (from its bases) that
 * also follows the app's night mode.
 */
public class AppCompatActivity extends FragmentActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(AppCompatDelegate.apply(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.register(this);
    }

    @Override
    protected void onDestroy() {
        AppCompatDelegate.unregister(this);
        super.onDestroy();
    }
}
