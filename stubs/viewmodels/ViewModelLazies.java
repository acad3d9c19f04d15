// Stand-in for AndroidX Fragment's FragmentViewModelLazyKt.createViewModelLazy.
package viewmodels;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Makes a fragment's lazily found view model from its store, extras and factory producers.
 */
public final class ViewModelLazies {

    private ViewModelLazies() {
    }

    public static ViewModelLazy createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
