// Stand-in for kotlin-stdlib's SuspendLambda (kotlin.coroutines.jvm.internal), under the name the code uses.
package app.coroutines.lambda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;

/**
 * Body of a suspending lambda written out as a class. The resume loop, interception and
 * completion are kotlin-stdlib's own (ContinuationImpl); builders such as kotlinx-coroutines'
 * launch start it through create. Kotlin's own SuspendLambda can't be extended by these classes,
 * as it fixes the Function type argument that they implement raw.
 */
@SuppressWarnings("rawtypes")
public abstract class SuspendLambda extends ContinuationImpl implements FunctionBase, SuspendFunction {
    private final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }
}
