/*
 * Continuation frame for a suspending RetryOwner call: on resumption it stores the result, marks
 * state's sign bit and calls owner.resume with itself, so execution continues where it suspended.
 */
package app.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeRetryContinuation extends ContinuationImpl {
    public Object data;
    public final RetryOwner owner;
    public int state;

    public ResumeRetryContinuation(RetryOwner retryOwner, Continuation continuation) {
        super(continuation);
        this.owner = retryOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.data = result;
        // flag the state so the owner knows it is being resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
