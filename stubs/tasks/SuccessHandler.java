// Stand-in for the Play services Tasks API's SuccessContinuation under the name the settings code uses.
package tasks;

/**
 * Work run on a successful task's result; it returns the task to wait on next.
 */
public interface SuccessHandler {
    ClientInfo then(Object value) throws Exception;
}
