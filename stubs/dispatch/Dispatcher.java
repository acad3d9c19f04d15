// Stand-in for an executor that listeners are called on, under the name the code uses.
package dispatch;

import java.util.concurrent.Executor;

/**
 * Runs listener calls.
 */
public interface Dispatcher extends Executor {
}
