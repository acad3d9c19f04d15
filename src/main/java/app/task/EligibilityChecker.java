/*
 * Answers whether triggers may be registered for the app, and guards that callers stay off the
 * main thread.
 */
package app.task;

import android.os.Looper;

/**
 * Stand-in for the measurement SDK's trigger eligibility check. Measurement records nothing
 * here, so no app is eligible: the answer is always 0.
 */
public final class EligibilityChecker {
    /** Throws on the main thread, where the check must not run. */
    public final void checkOnWorker() {
        // A thread with no looper passes, because its myLooper is null and never equals the main
        // looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    /** 1 when the app may register triggers, 0 otherwise. */
    public final long triggerEligibility() {
        return 0L;
    }
}
