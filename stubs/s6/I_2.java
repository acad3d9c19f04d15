// Stand-in for kotlinx-coroutines' Dispatchers, under the shrunk names the code uses.
package s6;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The shared dispatchers; b is the one for blocking IO.
 */
public final class I_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private I_2() {
    }
}
