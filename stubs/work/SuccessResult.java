// Stand-in for WorkManager's Result.Success under the second name the code uses.
package work;

/**
 * A run that finished its work, with its output.
 */
public final class SuccessResult extends WorkResult {
    public SuccessResult(WorkData outputData) {
        super(outputData);
    }
}
