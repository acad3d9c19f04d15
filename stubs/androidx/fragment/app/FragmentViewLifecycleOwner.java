// Stand-in for AndroidX Fragment's FragmentViewLifecycleOwner.
package androidx.fragment.app;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The lifecycle of one view of a fragment: created with the view, destroyed with it.
 */
public final class FragmentViewLifecycleOwner implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycle;
    }
}
