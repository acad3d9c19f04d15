// Stand-in for AndroidX Lifecycle's ViewModel, under the shrunk name the code uses.
package androidx.lifecycle;

/**
 * Holds screen data across the owner's recreation; kept in a ViewModelStore until it is cleared.
 */
public abstract class a_2 {

    /** Called when the store that holds this view model is cleared. */
    protected void onCleared() {
    }

    final void clear() {
        onCleared();
    }
}
