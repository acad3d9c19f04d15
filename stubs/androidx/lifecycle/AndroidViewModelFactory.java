// Stand-in for AndroidX Lifecycle's ViewModelProvider.AndroidViewModelFactory.
package androidx.lifecycle;

import android.app.Application;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Makes a view model through its (Application) constructor, or its no-argument one.
 */
public final class AndroidViewModelFactory {
    private final Application application;

    public AndroidViewModelFactory(Application application) {
        this.application = application;
    }

    public ViewModel create(Class<?> modelClass) {
        try {
            try {
                // Any class with an (Application) constructor gets it here; AndroidX uses it only
                // for AndroidViewModel subclasses.
                Constructor<?> withApplication = modelClass.getConstructor(Application.class);
                return (ViewModel) withApplication.newInstance(application);
            } catch (NoSuchMethodException e) {
                return (ViewModel) modelClass.getConstructor().newInstance();
            }
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e.getCause());
        }
    }
}
