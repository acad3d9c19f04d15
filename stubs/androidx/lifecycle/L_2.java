// Stand-in for AndroidX Lifecycle's ProcessLifecycleOwner, under the shrunk name the code uses.
package androidx.lifecycle;

/**
 * The lifecycle of the whole app: started while at least one activity is started, resumed while
 * one is resumed. The activity base reports its activities here.
 */
public final class L_2 implements LifecycleOwner {

    /** The single process owner. */
    public static final L_2 sInstance = new L_2();

    /** Its registry. */
    public final LifecycleRegistry mRegistry = new LifecycleRegistry(this);

    private int started;
    private int resumed;

    private L_2() {
        mRegistry.handleLifecycleEvent(m_2.ON_CREATE);
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return mRegistry;
    }

    public void activityStarted() {
        started++;
        if (started == 1) {
            mRegistry.handleLifecycleEvent(m_2.ON_START);
        }
    }

    public void activityResumed() {
        resumed++;
        if (resumed == 1) {
            mRegistry.handleLifecycleEvent(m_2.ON_RESUME);
        }
    }

    public void activityPaused() {
        resumed--;
        if (resumed == 0) {
            mRegistry.handleLifecycleEvent(m_2.ON_PAUSE);
        }
    }

    public void activityStopped() {
        started--;
        if (started == 0) {
            mRegistry.handleLifecycleEvent(m_2.ON_STOP);
        }
    }
}
