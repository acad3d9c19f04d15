// Stand-in for WorkManager's WorkRequest, under the name the code uses.
package work;

import java.util.UUID;

/**
 * One piece of work handed to the work manager: its id and its spec.
 */
public abstract class WorkRequest {
    public final UUID id = UUID.randomUUID();
    public final WorkSpec workSpec;

    protected WorkRequest(WorkSpec workSpec) {
        this.workSpec = workSpec;
    }
}
