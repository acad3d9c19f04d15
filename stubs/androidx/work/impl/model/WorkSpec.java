// Stand-in for AndroidX WorkManager's WorkSpec: what a request runs and under which constraints.
package androidx.work.impl.model;

import androidx.work.Constraints;

/**
 * The worker class of one request, its constraints and, for a periodic request, its repeat
 * interval (0 for one-time work).
 */
public final class WorkSpec {
    public final Class workerClass;
    public final long intervalMillis;
    public Constraints constraints = Constraints.NONE;

    public WorkSpec(Class workerClass, long intervalMillis) {
        this.workerClass = workerClass;
        this.intervalMillis = intervalMillis;
    }
}
