// Stand-in for kotlin-stdlib's SuspendLambda, under the shrunk name and member names the code uses.
package d6;

import app.coroutines.lambda.SuspendLambda;
import b6.g_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Suspending body with create named i and invokeSuspend named m. Kotlin's builders reach it through
 * create and invokeSuspend, which hand on to those.
 */
public abstract class h_2 extends SuspendLambda implements g_2 {

    public h_2(int arity, g_2 completion) {
        super(arity, completion);
    }

    public abstract g_2 i(Object value, g_2 completion);

    public abstract Object m(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return i(value, completion instanceof g_2 ? (g_2) completion : new Adapter(completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return m(result);
    }

    /** Hands a builder's continuation on as a g_2. */
    private static final class Adapter implements g_2 {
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
