// Stand-in for the retry library's action type, under the name the code uses.
package callbacks;

/**
 * The action a RetryScheduler runs again.
 */
public interface RetryAction {
}
