// Stand-in for AndroidX WorkManager's OneTimeWorkRequest and its Builder.
package androidx.work;

import androidx.work.impl.model.WorkSpec;

/**
 * Work that runs once.
 */
public final class OneTimeWorkRequest extends WorkRequest {
    public OneTimeWorkRequest(WorkSpec workSpec) {
        super(workSpec);
    }

    /**
     * Builds a one-time request that runs the given worker class.
     */
    public static final class Builder extends WorkRequest.Builder {
        public Builder(Class workerClass) {
            super(new WorkSpec(workerClass, 0L));
        }

        @Override
        public final WorkRequest build() {
            return new OneTimeWorkRequest(workSpec);
        }
    }
}
