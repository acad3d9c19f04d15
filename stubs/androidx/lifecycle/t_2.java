// Stand-in for AndroidX Lifecycle's LifecycleObserver marker, under the shrunk name the code uses.
package androidx.lifecycle;

/**
 * Marks a class whose @G_2 methods a LifecycleRegistry calls on matching events.
 */
public interface t_2 {
}
