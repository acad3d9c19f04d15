// Stand-in for kotlinx-coroutines' builders, under the name the code uses.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * launch as BuildersKt has it; scopeOf makes a scope over a context.
 */
public final class CoroutineLauncher extends BuildersKt {
    private CoroutineLauncher() {
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScope(context);
    }
}
