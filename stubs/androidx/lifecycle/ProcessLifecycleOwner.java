// Stand-in for AndroidX Lifecycle's ProcessLifecycleOwner.
package androidx.lifecycle;

/**
 * The lifecycle of the whole app: started while at least one activity is started, resumed while
 * one is resumed. The activity base reports its activities here.
 */
public final class ProcessLifecycleOwner implements LifecycleOwner {

    /** The single process owner. */
    public static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();

    /** Its registry. */
    public final LifecycleRegistry mRegistry = new LifecycleRegistry(this);

    private int started;
    private int resumed;

    private ProcessLifecycleOwner() {
        mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return mRegistry;
    }

    public void activityStarted() {
        started++;
        if (started == 1) {
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    public void activityResumed() {
        resumed++;
        if (resumed == 1) {
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
    }

    public void activityPaused() {
        resumed--;
        // ON_PAUSE and ON_STOP are sent at once here, whereas AndroidX delays them briefly so that
        // a configuration change sends neither.
        if (resumed == 0) {
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    public void activityStopped() {
        started--;
        if (started == 0) {
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
