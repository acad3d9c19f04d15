// Stand-in for AndroidX Lifecycle's ViewModelStoreOwner: activities and fragments keep their view
// models in a store and offer a default factory for them.
package androidx.lifecycle;

/**
 * Owns a ViewModelStore and the factory that makes its view models by default.
 */
public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();

    /**
     * AndroidX declares this in HasDefaultViewModelProviderFactory and returns
     * ViewModelProvider.Factory there.
     */
    AndroidViewModelFactory getDefaultViewModelProviderFactory();
}
