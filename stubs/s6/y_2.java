// Stand-in for kotlinx-coroutines' CoroutineScope, under the shrunk name the code uses.
package s6;

import kotlinx.coroutines.CoroutineScope;

/**
 * The scope a coroutine body is started in.
 */
public interface y_2 extends CoroutineScope {
}
