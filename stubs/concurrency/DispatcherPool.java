// Stand-in for kotlinx-coroutines' Dispatchers, under the name the code uses.
package concurrency;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher for blocking IO: kotlinx-coroutines' IO pool.
 */
public final class DispatcherPool {
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private DispatcherPool() {
    }
}
