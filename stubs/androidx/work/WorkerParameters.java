// Stand-in for AndroidX WorkManager's WorkerParameters.
package androidx.work;

import java.util.UUID;

/**
 * What the work manager tells a worker about the run it is made for: the request's id.
 */
public final class WorkerParameters {
    public final UUID id;

    public WorkerParameters(UUID id) {
        this.id = id;
    }
}
