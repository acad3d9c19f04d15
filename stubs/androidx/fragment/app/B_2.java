// Stand-in for AndroidX Fragment's FragmentActivity, under the shrunk name the code uses: an
// activity whose fragment manager follows its lifecycle.
package androidx.fragment.app;

import android.os.Bundle;

import androidx.activity.r_2;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Holds the fragment host, Z, and moves its fragments with each lifecycle step.
 */
public class B_2 extends r_2 {

    /** The fragment host; Z.q() is the fragment manager. */
    public final N_2.Host Z = new N_2.Host(this);

    public final FragmentManager getSupportFragmentManager() {
        return Z.q();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Z.q().moveToState(LifecycleRegistry.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Z.q().moveToState(LifecycleRegistry.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Z.q().moveToState(LifecycleRegistry.RESUMED);
    }

    @Override
    protected void onPause() {
        Z.q().moveToState(LifecycleRegistry.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        Z.q().moveToState(LifecycleRegistry.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Z.q().moveToState(LifecycleRegistry.DESTROYED);
        super.onDestroy();
    }
}
