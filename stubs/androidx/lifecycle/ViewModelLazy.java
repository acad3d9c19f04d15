// Stand-in for AndroidX Lifecycle's ViewModelLazy: finds or makes an owner's view model on the
// first getValue.
package androidx.lifecycle;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * On first use asks the store producer for the owner's store and returns the view model kept there
 * for the class, or makes one with the factory the factory producer gives and keeps it.
 */
public class ViewModelLazy implements Lazy {
    private final KClass viewModelClass;
    private final Function0 storeProducer;
    private final Function0 factoryProducer;
    private final Function0 extrasProducer;
    private ViewModel cached;

    public ViewModelLazy(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    @Override
    public Object getValue() {
        if (cached != null) {
            return cached;
        }
        Class<?> modelClass = JvmClassMappingKt.getJavaClass(viewModelClass);
        ViewModelStore store = (ViewModelStore) storeProducer.invoke();
        // A class with no canonical name gives a key ending in null here, whereas AndroidX throws
        // IllegalArgumentException for local and anonymous classes.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
        ViewModel model = store.get(key);
        if (!modelClass.isInstance(model)) {
            // The extras carry nothing the factory needs here, but are asked for as AndroidX does.
            extrasProducer.invoke();
            model = ((AndroidViewModelFactory) factoryProducer.invoke()).create(modelClass);
            store.put(key, model);
        }
        cached = model;
        return model;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }
}
