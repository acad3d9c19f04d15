// Stand-in for the Firebase app object as the realtime database's setup reaches it, under the name the code uses.
package appcore;

import java.util.ArrayList;
import java.util.List;

import lifecycle.StateListener;

/**
 * An app as the database setup sees it: its options and the listeners told when it goes to the
 * background or is deleted. Apps are never deleted in this stand-in.
 */
public final class AppInstance {
    public final Options options;
    private final List<StateListener> stateListeners = new ArrayList<>();

    public AppInstance(String appId) {
        this.options = new Options(appId);
    }

    public final void checkNotDeleted() {
    }

    public final synchronized void addStateListener(StateListener listener) {
        stateListeners.add(listener);
    }

    /** The app's options. */
    public static final class Options {
        public final String appId;

        public Options(String appId) {
            this.appId = appId;
        }
    }
}
