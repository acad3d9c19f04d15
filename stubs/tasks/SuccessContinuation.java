// Stand-in for the Play services Tasks API's SuccessContinuation.
package tasks;

/**
 * Work run on a successful task's result; it returns the task to wait on next.
 */
public interface SuccessContinuation {
    ClientInfo onSuccess(Object value) throws Exception;
}
