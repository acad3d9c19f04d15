// Stand-in for kotlinx-coroutines' Dispatchers, with the fields the code reads.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The shared dispatchers of kotlinx-coroutines.
 */
public final class Dispatchers {
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
