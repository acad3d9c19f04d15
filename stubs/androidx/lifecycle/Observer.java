// Stand-in for AndroidX Lifecycle's Observer.
package androidx.lifecycle;

/**
 * Told each new value of the LiveData it observes.
 */
public interface Observer {
    void onChanged(Object value);
}
