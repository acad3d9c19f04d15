// Stand-in for WorkManager's Result.Success, under the name the code uses.
package work;

/**
 * A run that finished its work, with its output.
 */
public final class Success extends Result {
    public Success(Data outputData) {
        super(outputData);
    }
}
