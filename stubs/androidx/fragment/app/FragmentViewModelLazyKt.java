// Stand-in for AndroidX Fragment's FragmentViewModelLazyKt.createViewModelLazy.
package androidx.fragment.app;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Makes a fragment's lazily found view model from its store, extras and factory producers.
 */
public final class FragmentViewModelLazyKt {

    private FragmentViewModelLazyKt() {
    }

    public static ViewModelLazy createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        // A null factoryProducer passes through; AndroidX falls back to the fragment's default
        // factory.
        return new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
