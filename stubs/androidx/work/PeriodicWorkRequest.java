// Stand-in for AndroidX WorkManager's PeriodicWorkRequest and its Builder.
package androidx.work;

import androidx.work.impl.model.WorkSpec;

import java.util.concurrent.TimeUnit;

/**
 * Work that repeats at its spec's interval.
 */
public final class PeriodicWorkRequest extends WorkRequest {
    public PeriodicWorkRequest(WorkSpec workSpec) {
        super(workSpec);
    }

    /**
     * Builds a request that runs the given worker class once per repeatInterval of the time unit.
     */
    public static final class Builder extends WorkRequest.Builder {
        public Builder(Class workerClass, long repeatInterval, TimeUnit repeatIntervalTimeUnit) {
            // No lower bound here; WorkManager raises an interval under 15 minutes to 15 minutes.
            super(new WorkSpec(workerClass, repeatIntervalTimeUnit.toMillis(repeatInterval)));
        }

        @Override
        public final WorkRequest build() {
            return new PeriodicWorkRequest(workSpec);
        }
    }
}
