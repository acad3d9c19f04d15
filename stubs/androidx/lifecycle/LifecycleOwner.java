// Stand-in for AndroidX Lifecycle's LifecycleOwner: anything with a lifecycle that LiveData and
// lifecycle observers can follow (activities, fragments, a fragment's view, the process).
package androidx.lifecycle;

/**
 * Has a lifecycle registry that observers can be added to.
 */
public interface LifecycleOwner {
    /**
     * Returns LifecycleRegistry here, whereas AndroidX declares the return type as Lifecycle.
     */
    LifecycleRegistry getLifecycle();
}
