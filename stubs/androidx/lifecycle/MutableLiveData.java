// Stand-in for AndroidX Lifecycle's MutableLiveData.
package androidx.lifecycle;

/**
 * LiveData whose value anyone may set.
 */
public class MutableLiveData extends LiveData {

    /** Sets the value: at once on the main thread, else handed to the main thread. */
    @Override
    public void setValue(Object value) {
        // This posts the value from other threads, whereas AndroidX's setValue throws off the main
        // thread.
        setOrPost(value);
    }
}
