// Stand-in for the Play services Tasks API's TaskCompletionSource.
package tasks;

/**
 * Owns a task and finishes it when the result is known.
 */
public final class ResultSource {
    public final ClientInfo task = new ClientInfo();

    public void complete(Object value) {
        this.task.onDone(value);
    }
}
