// Stand-in for AndroidX Lifecycle's LifecycleObserver marker.
package androidx.lifecycle;

/**
 * Marks a class whose @OnLifecycleEvent methods a LifecycleRegistry calls on matching events.
 */
public interface LifecycleObserver {
}
