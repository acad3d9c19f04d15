// Stand-in for AndroidX Fragment: a piece of a screen with its own view and lifecycle, placed in a
// container of its activity by the FragmentManager. Members carry the shrunk names the code uses.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.AndroidViewModelFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.m_2;

import app.activityresult.PermissionCallback;
import result.ActivityResultLauncher;

/**
 * The manager moves a fragment through B (create), C (create its view), M (view created), K
 * (started) and L (stopped), and destroys it with its view. The fragment is a lifecycle owner and
 * keeps its own view models; its view has a separate lifecycle owner, s().
 */
public class Fragment implements LifecycleOwner, ViewModelStoreOwner {

    /** Set by each lifecycle method, as AndroidX's mCalled. */
    public boolean j0;

    N_2 manager;
    B_2 host;
    View view;
    e0_2 viewLifecycleOwner;
    int containerId;

    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private ViewModelStore viewModelStore;
    private AndroidViewModelFactory defaultFactory;

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public AndroidViewModelFactory getDefaultViewModelProviderFactory() {
        if (defaultFactory == null) {
            defaultFactory = new AndroidViewModelFactory(R().getApplication());
        }
        return defaultFactory;
    }

    /** onCreate. */
    public void B(Bundle savedInstanceState) {
        j0 = true;
    }

    /** onCreateView under its shrunk name; by default the named form makes the view. */
    public View C(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onViewCreated. */
    public void M(View view) {
    }

    /** onStart. */
    public void K() {
        j0 = true;
    }

    /** onStop. */
    public void L() {
        j0 = true;
    }

    /** getActivity. */
    public final B_2 k() {
        return host;
    }

    /** getContext. */
    public final Context n() {
        return host;
    }

    /** requireContext: the activity, which must be there. */
    public final B_2 R() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }

    /** getParentFragmentManager. */
    public final N_2 p() {
        if (manager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return manager;
    }

    /** getString. */
    public final String r(int resId) {
        return R().getString(resId);
    }

    /** getViewLifecycleOwner: the lifecycle of the fragment's current view. */
    public final e0_2 s() {
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        }
        return viewLifecycleOwner;
    }

    public final View getView() {
        return view;
    }

    /** Starts an activity from the activity the fragment is in. */
    public final void startActivity(Intent intent) {
        R().startActivity(intent);
    }

    /** registerForActivityResult: the answer comes back through the activity the fragment is in. */
    public final ActivityResultLauncher P(PermissionCallback callback, ActivityResultContract contract) {
        return new ActivityResultLauncher(this, callback, contract);
    }

    // Moves called by the manager.

    void performCreate(Bundle savedInstanceState) {
        B(savedInstanceState);
        lifecycle.handleLifecycleEvent(m_2.ON_CREATE);
    }

    void performCreateView(ViewGroup container) {
        viewLifecycleOwner = new e0_2();
        view = C(LayoutInflater.from(host), container, null);
        if (view == null) {
            viewLifecycleOwner = null;
            return;
        }
        M(view);
        viewLifecycleOwner.getLifecycle().handleLifecycleEvent(m_2.ON_CREATE);
    }

    void performStart() {
        K();
        lifecycle.handleLifecycleEvent(m_2.ON_START);
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.getLifecycle().handleLifecycleEvent(m_2.ON_START);
        }
    }

    void performResume() {
        lifecycle.handleLifecycleEvent(m_2.ON_RESUME);
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.getLifecycle().handleLifecycleEvent(m_2.ON_RESUME);
        }
    }

    void performPause() {
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.getLifecycle().handleLifecycleEvent(m_2.ON_PAUSE);
        }
        lifecycle.handleLifecycleEvent(m_2.ON_PAUSE);
    }

    void performStop() {
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.getLifecycle().handleLifecycleEvent(m_2.ON_STOP);
        }
        lifecycle.handleLifecycleEvent(m_2.ON_STOP);
        L();
    }

    void performDestroyView() {
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.getLifecycle().handleLifecycleEvent(m_2.ON_DESTROY);
            viewLifecycleOwner = null;
        }
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }

    void performDestroy() {
        lifecycle.handleLifecycleEvent(m_2.ON_DESTROY);
        if (viewModelStore != null) {
            viewModelStore.clear();
        }
    }
}
