// Stand-in for kotlinx-coroutines' Dispatchers, under the name the code uses.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher for background jobs: kotlinx-coroutines' IO pool.
 */
public final class JobDispatchers {
    public static final CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getIO();

    private JobDispatchers() {
    }
}
