// Stand-in for AndroidX WorkManager's WorkContinuation.
package androidx.work;

import java.util.List;

/** A chain of requests begun with WorkManager.beginWith. */
public final class WorkContinuation {
    private final WorkManager manager;
    private final List<WorkRequest> requests;

    WorkContinuation(WorkManager manager, List<WorkRequest> requests) {
        this.manager = manager;
        this.requests = requests;
    }

    public final void enqueue() {
        manager.enqueue(requests);
    }
}
