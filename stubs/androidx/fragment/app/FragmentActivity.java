// Stand-in for AndroidX Fragment's FragmentActivity: an activity whose fragment manager follows its
// lifecycle.
package androidx.fragment.app;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Holds the fragment host, mFragments, and moves its fragments with each lifecycle step.
 */
public class FragmentActivity extends ComponentActivity {

    /** The fragment host; mFragments.getSupportFragmentManager() is the fragment manager. */
    public final FragmentManager.Host mFragments = new FragmentManager.Host(this);

    public final FragmentManager getSupportFragmentManager() {
        return mFragments.getSupportFragmentManager();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragments.getSupportFragmentManager().moveToState(LifecycleRegistry.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mFragments.getSupportFragmentManager().moveToState(LifecycleRegistry.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fragments resume in onResume here; AndroidX resumes them later, from onPostResume.
        mFragments.getSupportFragmentManager().moveToState(LifecycleRegistry.RESUMED);
    }

    @Override
    protected void onPause() {
        mFragments.getSupportFragmentManager().moveToState(LifecycleRegistry.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        mFragments.getSupportFragmentManager().moveToState(LifecycleRegistry.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mFragments.getSupportFragmentManager().moveToState(LifecycleRegistry.DESTROYED);
        super.onDestroy();
    }
}
