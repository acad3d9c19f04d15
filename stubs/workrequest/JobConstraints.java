// Stand-in for WorkManager's Constraints under the second name the code uses; it is a work.Constraints.
package workrequest;

import java.util.Set;

import work.Constraints;

/**
 * Constraints kept as given, in the same order as work.Constraints.
 */
public final class JobConstraints extends Constraints {
    public JobConstraints(int requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle,
            boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis,
            long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        super(requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow,
                contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis, contentUriTriggers);
    }
}
