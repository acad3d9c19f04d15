// Stand-in for AndroidX Fragment's FragmentViewLifecycleOwner, under the shrunk name the code uses.
package androidx.fragment.app;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The lifecycle of one view of a fragment: created with the view, destroyed with it.
 */
public final class e0_2 implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycle;
    }
}
