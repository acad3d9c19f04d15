// Stand-in for kotlinx-coroutines' CoroutineScope, under the name the code uses.
package coroutines;

import kotlinx.coroutines.CoroutineScope;

/**
 * The scope a background job's body is started in.
 */
public interface JobScope extends CoroutineScope {
}
