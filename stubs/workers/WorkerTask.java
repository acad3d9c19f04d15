// Stand-in for a queued worker task of the settings SDK, under the name the code uses.
package workers;

/**
 * One task handed to a worker pool.
 */
public interface WorkerTask extends Runnable {
}
