// Stand-in for WorkManager's PeriodicWorkRequest.Builder under the second name the code uses.
package workrequest;

import com.zenvalix.pixstore.viewer.utils.AutoDeleteWorker;

import java.util.concurrent.TimeUnit;

import work.WorkRequest;
import work.WorkSpec;

/**
 * Builds a request repeating once per given time unit. As in the shrunk app, this builder is
 * bound to its one worker, AutoDeleteWorker, so the caller passes only the time unit.
 */
public final class MediaAdapter extends DialogDismissListener {
    public MediaAdapter(TimeUnit repeatIntervalTimeUnit) {
        super(new WorkSpec(AutoDeleteWorker.class, repeatIntervalTimeUnit.toMillis(1L)));
    }

    @Override
    public final WorkRequest build() {
        return new ScheduledRequest(spec);
    }
}
