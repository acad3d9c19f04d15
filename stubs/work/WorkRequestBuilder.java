// Stand-in for WorkManager's WorkRequest.Builder, under the name the code uses.
package work;

/**
 * Collects a request's spec; callers set the constraints on {@link #workSpec} before build.
 */
public abstract class WorkRequestBuilder {
    public final WorkSpec workSpec;

    protected WorkRequestBuilder(WorkSpec workSpec) {
        this.workSpec = workSpec;
    }

    public abstract WorkRequest build();
}
