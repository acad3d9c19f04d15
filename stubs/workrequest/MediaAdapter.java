// Stand-in for WorkManager's PeriodicWorkRequest.Builder under the second name the code uses.
package workrequest;

import java.util.concurrent.TimeUnit;

import work.WorkRequest;
import work.WorkSpec;

/**
 * Builds a request repeating once per given time unit. The caller names no worker class, so the
 * request has none.
 */
public final class MediaAdapter extends DialogDismissListener {
    public MediaAdapter(TimeUnit repeatIntervalTimeUnit) {
        super(new WorkSpec(null, repeatIntervalTimeUnit.toMillis(1L)));
    }

    @Override
    public final WorkRequest build() {
        return new ScheduledRequest(spec);
    }
}
