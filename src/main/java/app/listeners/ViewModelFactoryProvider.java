/*
 * Zero-argument function whose invoke passes through getFactory, which reads CreationExtras from
 * owner on every call instead of storing them.
 */
package app.listeners;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the CreationExtras taken from the owner activity. Every kind returns
 * owner.getDefaultViewModelCreationExtras(), including 6 and any unlisted value that reaches
 * default, so kind does not change the result.
 */
public final class ViewModelFactoryProvider extends Lambda implements kotlin.jvm.functions.Function0 {

    /**
     * Only used to select a branch in invoke and getFactory.
     */
    public final int kind;
    /**
     * The activity whose default extras are returned, held for the function's lifetime.
     */
    public final androidx.activity.ComponentActivity owner;

    public ViewModelFactoryProvider(androidx.activity.ComponentActivity owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The default label sits before cases 7 and 8, but Java matches labels by value. Cases 7
        // and 8 still take their own branches, and only other values, such as 6, take default.
        switch (kind) {
            case 0:
                return getFactory();
            case 1:
                return getFactory();
            case 2:
                return getFactory();
            case 3:
                return getFactory();
            case 4:
                return getFactory();
            case 5:
                return getFactory();
            default:
                return getFactory();
            case 7:
                return getFactory();
            case 8:
                return getFactory();
        }
    }

    /**
     * Callable directly as well, and its branches mirror those of invoke, with default again
     * placed before 7 and 8.
     */
    public final app.viewmodel.CreationExtras getFactory() {
        switch (kind) {

            case 0:
                return owner.getDefaultViewModelCreationExtras();
            case 1:
                return owner.getDefaultViewModelCreationExtras();
            case 2:
                return owner.getDefaultViewModelCreationExtras();
            case 3:
                return owner.getDefaultViewModelCreationExtras();
            case 4:
                return owner.getDefaultViewModelCreationExtras();
            case 5:
                return owner.getDefaultViewModelCreationExtras();
            default:
                return owner.getDefaultViewModelCreationExtras();
            case 7:
                return owner.getDefaultViewModelCreationExtras();
            case 8:
                return owner.getDefaultViewModelCreationExtras();

        }
    }
}
