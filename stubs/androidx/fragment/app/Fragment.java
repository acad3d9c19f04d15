// Stand-in for AndroidX Fragment: a piece of a screen with its own view and lifecycle, placed in a
// container of its activity by the FragmentManager.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.AndroidViewModelFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.Lifecycle;

/**
 * The manager moves a fragment through onCreate, onCreateView, onViewCreated, onStart and onStop,
 * and destroys it with its view. The fragment is a lifecycle owner and keeps its own view models;
 * its view has a separate lifecycle owner, getViewLifecycleOwner().
 */
public class Fragment implements LifecycleOwner, ViewModelStoreOwner {

    /** Set by each lifecycle method. */
    public boolean mCalled;

    FragmentManager manager;
    FragmentActivity host;
    View view;
    FragmentViewLifecycleOwner viewLifecycleOwner;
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
            // AndroidX builds a SavedStateViewModelFactory with the fragment's arguments; this
            // stub's factory gives view models no saved state.
            defaultFactory = new AndroidViewModelFactory(requireActivity().getApplication());
        }
        return defaultFactory;
    }

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /**
     * Takes only the view; AndroidX passes the saved-state Bundle as a second argument.
     */
    public void onViewCreated(View view) {
    }

    public void onStart() {
        mCalled = true;
    }

    public void onStop() {
        mCalled = true;
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    public final Context getContext() {
        return host;
    }

    /** The activity, which must be there. */
    public final FragmentActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }

    public final FragmentManager getParentFragmentManager() {
        if (manager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return manager;
    }

    public final String getString(int resId) {
        return requireActivity().getString(resId);
    }

    /** The lifecycle of the fragment's current view. */
    public final FragmentViewLifecycleOwner getViewLifecycleOwner() {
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
        requireActivity().startActivity(intent);
    }

    /** The answer comes back through the activity the fragment is in. */
    public final ActivityResultLauncher registerForActivityResult(ActivityResultCallback callback, ActivityResultContract contract) {
        // The callback comes first here; AndroidX takes the contract, then the callback.
        return new ActivityResultLauncher(this, callback, contract);
    }

    // Moves called by the manager.

    void performCreate(Bundle savedInstanceState) {
        // mCalled is neither cleared nor checked; AndroidX throws SuperNotCalledException when an
        // override skips super.
        onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    void performCreateView(ViewGroup container) {
        viewLifecycleOwner = new FragmentViewLifecycleOwner();
        view = onCreateView(LayoutInflater.from(host), container, null);
        if (view == null) {
            viewLifecycleOwner = null;
            return;
        }
        onViewCreated(view);
        viewLifecycleOwner.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    void performStart() {
        onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    void performResume() {
        // Only the event is sent; AndroidX also calls onResume, as its performPause,
        // performDestroyView and performDestroy call onPause, onDestroyView and onDestroy.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
    }

    void performPause() {
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    void performStop() {
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onStop();
    }

    void performDestroyView() {
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            viewLifecycleOwner = null;
        }
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }

    void performDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (viewModelStore != null) {
            viewModelStore.clear();
        }
    }
}
