// Stand-in for WorkManager's PeriodicWorkRequest, under the name the code uses.
package work;

/**
 * Work that repeats at its spec's interval.
 */
public class PeriodicWorkRequest extends WorkRequest {
    public PeriodicWorkRequest(WorkSpec workSpec) {
        super(workSpec);
    }
}
