/*
 * Suspend predicate over a new DataStoreState. create copies the captured source into a fresh
 * instance that keeps the new state in result, and invokeSuspend then answers whether that state
 * is the very source object.
 */
package app.coroutines;


import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UnchangedStateCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final DataStoreState source;

    public UnchangedStateCheck(DataStoreState source, Continuation completion) {
        super(2, completion);
        this.source = source;
    }

    @Override
    public final Object invoke(Object state, Object completion) {
        return ((UnchangedStateCheck) create((DataStoreState) state, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object state, Continuation completion) {
        UnchangedStateCheck unchangedStateCheck = new UnchangedStateCheck(this.source, completion);
        unchangedStateCheck.result = state;
        return unchangedStateCheck;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        ResultKt.throwOnFailure(outcome);
        DataStoreState newState = (DataStoreState) this.result;
        DataStoreState source = this.source;
        // Identity is compared, not equals, and an EmptyState or ErrorState source always yields
        // false. For example, passing source itself gives true unless it is one of those two
        // kinds.
        return Boolean.valueOf(!(source instanceof EmptyState) && !(source instanceof ErrorState) && newState == source);
    }
}
