// Stand-in for WorkManager's PeriodicWorkRequest under the second name the code uses; it is a work.PeriodicWorkRequest.
package workrequest;

import work.PeriodicWorkRequest;
import work.WorkSpec;

/**
 * Work that repeats at its spec's interval.
 */
public final class ScheduledRequest extends PeriodicWorkRequest {
    public ScheduledRequest(WorkSpec workSpec) {
        super(workSpec);
    }
}
