// Stand-in for WorkManager's PeriodicWorkRequest.Builder, under the name and form the code calls.
package work;

import com.zenvalix.pixstore.viewer.utils.AutoDeleteWorker;

import java.util.concurrent.TimeUnit;

/**
 * Builds a request repeating once per given time unit. As in the shrunk app, this builder is
 * bound to its one worker, AutoDeleteWorker, so the callers pass only the time unit.
 */
public final class PeriodicWorkRequestBuilder extends WorkRequestBuilder {
    public PeriodicWorkRequestBuilder(TimeUnit repeatIntervalTimeUnit) {
        super(new WorkSpec(AutoDeleteWorker.class, repeatIntervalTimeUnit.toMillis(1L)));
    }

    @Override
    public final WorkRequest build() {
        return new PeriodicWorkRequest(workSpec);
    }
}
