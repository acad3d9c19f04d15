package app.viewmodel;

import android.app.Application;

/**
 * Creation extras handed along with a view model request: the application the model is made
 * for.
 */
public final class ModelFactory {
    public final Application application;

    public ModelFactory(Application application) {
        this.application = application;
    }
}
