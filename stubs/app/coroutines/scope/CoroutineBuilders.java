// Stand-in for kotlinx-coroutines' builders, under the name the code uses.
package app.coroutines.scope;

import coroutines.BuildersKt;

/**
 * launch as BuildersKt has it.
 */
public final class CoroutineBuilders extends BuildersKt {
    private CoroutineBuilders() {
    }
}
