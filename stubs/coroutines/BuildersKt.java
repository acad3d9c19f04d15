// Stand-in for kotlinx-coroutines' BuildersKt and CoroutineScopeKt, in the form the code calls them.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Coroutine builders, handing on to kotlinx-coroutines. The int is Kotlin's default-argument mask:
 * bit 1 means the context was left out.
 */
public class BuildersKt {
    protected BuildersKt() {
    }

    /** Starts block at once in scope, on the dispatcher its context (plus context) names. */
    @SuppressWarnings("unchecked")
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return kotlinx.coroutines.BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /** A scope of its own over context, with a Job when the context has none. */
    public static CoroutineScope CoroutineScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
