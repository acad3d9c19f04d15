// Stand-in for kotlinx-coroutines' CoroutineScope, under the name the code uses.
package app.coroutines.scope;

import kotlinx.coroutines.CoroutineScope;

/**
 * The scope a SuspendTask's body is started in.
 */
public interface TaskScope extends CoroutineScope {
}
