/*
 * Picks the view model factory when invoked, not when built: the lazily resolved owner's default
 * factory if it has one, otherwise the stored fragment's.
 */
package app.filebrowser;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the factory a grid fragment's view model is made with: the owner's default factory,
 * or the fragment's own when the owner has none.
 */
public final class FactoryProducer implements Function0 {
    public final Fragment fragment;
    public final Lazy owner;
    public final int kind;

    public FactoryProducer(Fragment fragment, Lazy owner, int kind) {
        this.fragment = fragment;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // getValue resolves the owner on the first call and returns the same object on later
        // calls.
        Object resolved = owner.getValue();
        if (resolved instanceof ViewModelStoreOwner) {
            return ((ViewModelStoreOwner) resolved).getDefaultViewModelProviderFactory();
        }
        // Reached for any owner that is not a ViewModelStoreOwner, including a null resolution,
        // since instanceof is false for null.
        return fragment.getDefaultViewModelProviderFactory();
    }
}
