// Stand-in for WorkManager's OneTimeWorkRequest, under the name the code uses.
package work;

/**
 * Work that runs once.
 */
public final class OneTimeRequest extends WorkRequest {
    public OneTimeRequest(WorkSpec workSpec) {
        super(workSpec);
    }
}
