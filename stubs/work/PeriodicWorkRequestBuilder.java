// Stand-in for WorkManager's PeriodicWorkRequest.Builder, under the name and form the code calls.
package work;

import java.util.concurrent.TimeUnit;

/**
 * Builds a request repeating once per given time unit. The callers name no worker class, so the
 * request has none.
 */
public final class PeriodicWorkRequestBuilder extends WorkRequestBuilder {
    public PeriodicWorkRequestBuilder(TimeUnit repeatIntervalTimeUnit) {
        super(new WorkSpec(null, repeatIntervalTimeUnit.toMillis(1L)));
    }

    @Override
    public final WorkRequest build() {
        return new PeriodicWorkRequest(workSpec);
    }
}
