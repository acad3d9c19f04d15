// Stand-in for WorkManager's OneTimeWorkRequest.Builder, under the name the code uses.
package work;

/**
 * Builds a one-time request that runs the given worker class.
 */
public final class OneTimeWorkRequestBuilder extends WorkRequestBuilder {
    public OneTimeWorkRequestBuilder(Class workerClass) {
        super(new WorkSpec(workerClass, 0L));
    }

    @Override
    public final WorkRequest build() {
        return new OneTimeRequest(workSpec);
    }
}
