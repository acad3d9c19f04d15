// Stand-in for AndroidX Lifecycle's MutableLiveData, under the shrunk name the code uses.
package androidx.lifecycle;

/**
 * LiveData whose value anyone may set.
 */
public class E_2 extends LiveData {

    /** Sets the value: at once on the main thread, else handed to the main thread. */
    @Override
    public void setValue(Object value) {
        setOrPost(value);
    }
}
