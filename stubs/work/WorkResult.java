// Stand-in for WorkManager's ListenableWorker.Result under the second name the code uses; it is a work.Result.
package work;

/**
 * A worker's outcome under the name the messaging worker returns.
 */
public abstract class WorkResult extends Result {
    protected WorkResult(Data outputData) {
        super(outputData);
    }
}
