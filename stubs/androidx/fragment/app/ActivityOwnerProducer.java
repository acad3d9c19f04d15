// Stand-in for AndroidX Fragment's viewModels() owner producer, here { requireActivity() }.
package androidx.fragment.app;

import kotlin.jvm.functions.Function0;

/**
 * Gives the host activity as the owner of a page's view models, so the pages share the lists the
 * activity loads and reloads.
 */
public final class ActivityOwnerProducer implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public ActivityOwnerProducer(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment.requireActivity();
    }
}
