/*
 * Carries the Application a view model is created for, fixed at construction and read directly
 * from the public field.
 */
package app.viewmodel;

import android.app.Application;

/**
 * Creation extras handed along with a view model request: the application the model is made
 * for.
 */
public final class CreationExtras {
    public final Application application;

    public CreationExtras(Application application) {
        this.application = application;
    }
}
