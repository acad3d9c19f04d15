// Stand-in for kotlinx-coroutines' builders, under the name the code uses.
package concurrency;

import coroutines.BuildersKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * launch as BuildersKt has it; scopeOf makes a scope over a context.
 */
public final class Coroutines extends BuildersKt {
    private Coroutines() {
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScope(context);
    }
}
