// Stand-in for AndroidX Fragment's viewModels() owner lambda, under the name the code uses.
package producers;

import kotlin.jvm.functions.Function0;

/**
 * Gives the view model owner that the wrapped producer gives; kept lazily by the fragments.
 */
public final class OwnerProducer implements Function0 {
    public final Function0 ownerProducer;
    public final int kind;

    public OwnerProducer(Function0 ownerProducer, int kind) {
        this.ownerProducer = ownerProducer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ownerProducer.invoke();
    }
}
