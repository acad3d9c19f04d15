// Stand-in for AndroidX Fragment's FragmentManager: it holds an activity's fragments, places their
// views in their containers and moves them with the activity's lifecycle.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;

import eventbus.MultiHolder;

/**
 * Fragments are added, attached, detached and removed through FragmentTransaction. An added
 * fragment is brought to the manager's state: created, its view made and added to the container
 * view with its id, then started and resumed as the activity is; on the way down the reverse.
 */
public final class FragmentManager {

    /** The host activity's side of the manager, as AndroidX's FragmentHostCallback. */
    public static final class Host {
        /** The activity, as a context. */
        public final Context mContext;
        final FragmentActivity activity;
        final FragmentManager manager;

        Host(FragmentActivity activity) {
            this.mContext = activity;
            this.activity = activity;
            this.manager = new FragmentManager(this);
        }

        public FragmentManager getSupportFragmentManager() {
            return manager;
        }
    }

    /** The host. */
    public final Host mHost;
    /** The parent fragment of a child manager; activity managers have none. */
    public Fragment mParent;
    /** Tells registered lifecycle callbacks of each move. */
    public final MultiHolder mLifecycleCallbacksDispatcher = new MultiHolder(this);

    private final List<Fragment> added = new ArrayList<>();
    private final List<Fragment> detached = new ArrayList<>();
    private final List<String> tags = new ArrayList<>();
    private int state = LifecycleRegistry.INITIALIZED;

    FragmentManager(Host host) {
        this.mHost = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(added);
    }

    public Fragment findFragmentByTag(String tag) {
        // Finds the earliest added fragment with the tag; AndroidX searches from the latest added,
        // then active fragments that are not added.
        for (int i = 0; i < added.size(); i++) {
            if (tag != null && tag.equals(tags.get(i))) {
                return added.get(i);
            }
        }
        return null;
    }

    void add(int containerId, Fragment fragment, String tag) {
        if (added.contains(fragment)) {
            // Adding again is ignored here; AndroidX throws IllegalStateException for a fragment
            // already added.
            return;
        }
        fragment.manager = this;
        fragment.host = mHost.activity;
        fragment.containerId = containerId;
        added.add(fragment);
        tags.add(tag);
        detached.remove(fragment);
        moveFragment(fragment, LifecycleRegistry.INITIALIZED, state);
    }

    void remove(Fragment fragment) {
        int index = added.indexOf(fragment);
        if (index < 0) {
            return;
        }
        moveFragment(fragment, state, LifecycleRegistry.DESTROYED);
        added.remove(index);
        tags.remove(index);
        detached.remove(fragment);
        fragment.manager = null;
        fragment.host = null;
    }

    /** Takes the fragment's view down but keeps the fragment. */
    void detach(Fragment fragment) {
        if (!added.contains(fragment) || detached.contains(fragment)) {
            return;
        }
        if (state >= LifecycleRegistry.RESUMED) {
            fragment.performPause();
        }
        if (state >= LifecycleRegistry.STARTED) {
            fragment.performStop();
        }
        fragment.performDestroyView();
        // The fragment stays in added, so getFragments still returns it; AndroidX takes a detached
        // fragment out of its added list.
        detached.add(fragment);
    }

    /** Makes the view of a detached fragment again. */
    void attach(Fragment fragment) {
        if (!detached.remove(fragment)) {
            return;
        }
        if (state >= LifecycleRegistry.CREATED) {
            createView(fragment);
        }
        if (state >= LifecycleRegistry.STARTED) {
            fragment.performStart();
        }
        if (state >= LifecycleRegistry.RESUMED) {
            fragment.performResume();
        }
    }

    /** Follows the host activity to a new state. */
    void moveToState(int newState) {
        int oldState = state;
        state = newState;
        for (Fragment fragment : new ArrayList<>(added)) {
            if (!detached.contains(fragment)) {
                moveFragment(fragment, oldState, newState);
            }
        }
        switch (newState) {
            case LifecycleRegistry.CREATED:
                if (oldState < LifecycleRegistry.CREATED) {
                    mLifecycleCallbacksDispatcher.dispatchCreate(false);
                } else {
                    mLifecycleCallbacksDispatcher.dispatchStop(false);
                }
                break;
            case LifecycleRegistry.STARTED:
                if (oldState < LifecycleRegistry.STARTED) {
                    mLifecycleCallbacksDispatcher.dispatchStart(false);
                } else {
                    mLifecycleCallbacksDispatcher.dispatchPause(false);
                }
                break;
            case LifecycleRegistry.RESUMED:
                mLifecycleCallbacksDispatcher.dispatchResume(false);
                break;
            default:
                mLifecycleCallbacksDispatcher.dispatchDestroy(false);
                break;
        }
    }

    private void moveFragment(Fragment fragment, int from, int to) {
        if (from < LifecycleRegistry.CREATED && to >= LifecycleRegistry.CREATED) {
            fragment.performCreate((Bundle) null);
            createView(fragment);
        }
        if (from < LifecycleRegistry.STARTED && to >= LifecycleRegistry.STARTED) {
            if (fragment.view == null) {
                // The container may only have been set up after the fragment was created.
                createView(fragment);
            }
            fragment.performStart();
        }
        if (from < LifecycleRegistry.RESUMED && to >= LifecycleRegistry.RESUMED) {
            fragment.performResume();
        }
        if (from >= LifecycleRegistry.RESUMED && to < LifecycleRegistry.RESUMED) {
            fragment.performPause();
        }
        if (from >= LifecycleRegistry.STARTED && to < LifecycleRegistry.STARTED) {
            fragment.performStop();
        }
        if (from >= LifecycleRegistry.CREATED && to < LifecycleRegistry.CREATED) {
            fragment.performDestroyView();
            fragment.performDestroy();
        }
    }

    private void createView(Fragment fragment) {
        if (fragment.view != null) {
            return;
        }
        View found = fragment.containerId != 0 ? mHost.activity.findViewById(fragment.containerId) : null;
        ViewGroup container = found instanceof ViewGroup ? (ViewGroup) found : null;
        // A missing container is waited for here; AndroidX throws IllegalArgumentException when no
        // view has the container id.
        if (container == null && fragment.containerId != 0) {
            // Not laid out yet; the view is made when the manager moves on.
            return;
        }
        fragment.performCreateView(container);
        if (fragment.view != null && container != null) {
            container.addView(fragment.view);
        }
    }
}
