// Stand-in for AndroidX Lifecycle's MediatorLiveData, under the shrunk name the code uses.
package androidx.lifecycle;

/**
 * MutableLiveData that follows other LiveData sources: from the moment a source is added, each of
 * its values goes to the observer given with it.
 */
public class C_2 extends E_2 {

    /** observer runs for each value of source. */
    public void addSource(LiveData source, Observer observer) {
        source.observeForever(observer);
    }
}
