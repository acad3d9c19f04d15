// Stand-in for WorkManager's ListenableWorker.Result, under the name the code uses.
package work;

/**
 * What one run of a worker ended with, and the data it handed back.
 */
public abstract class Result {
    public final Data outputData;

    protected Result(Data outputData) {
        this.outputData = outputData;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " {" + outputData + "}";
    }
}
