// Stand-in for AndroidX Lifecycle's MediatorLiveData.
package androidx.lifecycle;

/**
 * MutableLiveData that follows other LiveData sources: from the moment a source is added, each of
 * its values goes to the observer given with it.
 */
public class MediatorLiveData extends MutableLiveData {

    /** observer runs for each value of source. */
    public void addSource(LiveData source, Observer observer) {
        // The source is observed at once and for good, whereas AndroidX observes sources only
        // while the mediator has active observers.
        source.observeForever(observer);
    }
}
