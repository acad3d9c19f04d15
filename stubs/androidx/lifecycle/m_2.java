// Stand-in for AndroidX Lifecycle's Lifecycle.Event, under the shrunk name the code uses.
package androidx.lifecycle;

/**
 * The lifecycle events a LifecycleRegistry sends to its observers.
 */
public enum m_2 {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY
}
