// Stand-in for kotlinx-coroutines' builders, under the shrunk names the code uses.
package s6;

import coroutines.BuildersKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * a makes a scope over a context; y is launch.
 */
public final class A_2 {
    private A_2() {
    }

    public static CoroutineScope a(CoroutineContext context) {
        return BuildersKt.CoroutineScope(context);
    }

    public static Job y(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context, block, defaults);
    }
}
