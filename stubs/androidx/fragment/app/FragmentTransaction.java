// Stand-in for AndroidX Fragment's FragmentTransaction.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of fragment operations run together: commit runs them on the main thread after the
 * current message, commitNow at once.
 */
public final class FragmentTransaction {
    private final FragmentManager manager;
    private final List<Runnable> ops = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return add(containerViewId, fragment, null);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        ops.add(() -> manager.add(containerViewId, fragment, tag));
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        ops.add(() -> {
            for (Fragment old : manager.getFragments()) {
                if (old.containerId == containerViewId) {
                    manager.remove(old);
                }
            }
            manager.add(containerViewId, fragment, null);
        });
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        ops.add(() -> manager.remove(fragment));
        return this;
    }

    public FragmentTransaction detach(Fragment fragment) {
        ops.add(() -> manager.detach(fragment));
        return this;
    }

    public FragmentTransaction attach(Fragment fragment) {
        ops.add(() -> manager.attach(fragment));
        return this;
    }

    public int commit() {
        new Handler(Looper.getMainLooper()).post(this::commitNow);
        // Always 0; AndroidX returns a negative number when the transaction is not on the back
        // stack.
        return 0;
    }

    public int commitAllowingStateLoss() {
        // No difference from commit here; AndroidX commit throws once state is saved.
        return commit();
    }

    public void commitNow() {
        for (Runnable op : ops) {
            op.run();
        }
        ops.clear();
    }

    public void commitNowAllowingStateLoss() {
        commitNow();
    }
}
