/*
 * Resolves the shared owner when invoked and returns its ViewModelStore.
 */
package app.filebrowser;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Supplies a grid fragment's view model store: the store of the lazily resolved owner.
 */
public final class StoreProducer implements Function0 {
    public final Lazy owner;
    public final int kind;

    public StoreProducer(Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The owner must be a ViewModelStoreOwner, or the cast throws ClassCastException; a null
        // owner throws NullPointerException.
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
