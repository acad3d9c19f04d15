// Stand-in for AndroidX Activity's viewModels() producers.
package androidx.activity;

import kotlin.jvm.functions.Function0;

/**
 * Gives a ViewModelLazy what it needs from the activity: odd kinds the activity's view model store,
 * even kinds its default view model factory.
 */
public final class ActivityViewModelProducer implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public ActivityViewModelProducer(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind % 2 != 0) {
            return activity.getViewModelStore();
        }
        return activity.getDefaultViewModelProviderFactory();
    }
}
