package app.coroutines;


import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UnchangedStateCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final DataStoreState source;

    public UnchangedStateCheck(DataStoreState mediaClickListener, Continuation completion) {
        super(2, completion);
        this.source = mediaClickListener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UnchangedStateCheck) create((DataStoreState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        UnchangedStateCheck unchangedStateCheck = new UnchangedStateCheck(this.source, completion);
        // The argument given to create is kept here and read back in invokeSuspend.
        unchangedStateCheck.result = obj;
        return unchangedStateCheck;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DataStoreState mediaClickListener = (DataStoreState) this.result;
        DataStoreState mediaClickListener2 = this.source;
        // True only when the new value is the very same object as source. An EmptyState or
        // ErrorState source always counts as changed.
        return Boolean.valueOf(!(mediaClickListener2 instanceof EmptyState) && !(mediaClickListener2 instanceof ErrorState) && mediaClickListener == mediaClickListener2);
    }
}
