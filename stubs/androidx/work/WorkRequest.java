// Stand-in for AndroidX WorkManager's WorkRequest and its Builder.
package androidx.work;

import androidx.work.impl.model.WorkSpec;

import java.util.UUID;

/**
 * One piece of work handed to the work manager: its id and its spec.
 */
public abstract class WorkRequest {
    public final UUID id = UUID.randomUUID();
    public final WorkSpec workSpec;

    protected WorkRequest(WorkSpec workSpec) {
        this.workSpec = workSpec;
    }

    /**
     * Collects a request's spec; callers set the constraints on {@link #workSpec} before build.
     */
    public abstract static class Builder {
        public final WorkSpec workSpec;

        protected Builder(WorkSpec workSpec) {
            this.workSpec = workSpec;
        }

        public abstract WorkRequest build();
    }
}
