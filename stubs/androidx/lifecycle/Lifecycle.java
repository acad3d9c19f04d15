// Stand-in for AndroidX Lifecycle's Lifecycle, for its Event enum.
package androidx.lifecycle;

/**
 * Something with a lifecycle; LifecycleRegistry is the one kind here.
 */
public abstract class Lifecycle {

    /** The lifecycle events a LifecycleRegistry sends to its observers. */
    public enum Event {
        ON_CREATE,
        ON_START,
        ON_RESUME,
        ON_PAUSE,
        ON_STOP,
        /**
         * AndroidX also has ON_ANY.
         */
        ON_DESTROY
    }
}
