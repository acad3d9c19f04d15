// Stand-in for kotlin-stdlib's SuspendLambda, whose create takes and gives a TaskContinuation.
package app.coroutines.tasks;

import app.coroutines.context.TaskContinuation;
import app.coroutines.lambda.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Suspending body whose copies are made by create(Object, TaskContinuation); Kotlin's builders
 * reach it through the plain create, which wraps their continuation.
 */
public abstract class SuspendTask extends SuspendLambda implements TaskContinuation {

    public SuspendTask(int arity, TaskContinuation completion) {
        super(arity, completion);
    }

    public abstract TaskContinuation create(Object value, TaskContinuation completion);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(value, completion instanceof TaskContinuation ? (TaskContinuation) completion : new Adapter(completion));
    }

    /** Hands a builder's continuation on as a TaskContinuation. */
    private static final class Adapter implements TaskContinuation {
        private final Continuation<Object> delegate;

        Adapter(Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
