// Stand-in for AndroidX Lifecycle's ViewModel.
package androidx.lifecycle;

/**
 * Holds screen data across the owner's recreation; kept in a ViewModelStore until it is cleared.
 */
public abstract class ViewModel {

    /** Called when the store that holds this view model is cleared. */
    protected void onCleared() {
    }

    final void clear() {
        // Only onCleared runs here, whereas AndroidX's clear also closes the view model's
        // closeables, such as viewModelScope.
        onCleared();
    }
}
