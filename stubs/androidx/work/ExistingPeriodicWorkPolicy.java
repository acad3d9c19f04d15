// Stand-in for AndroidX WorkManager's ExistingPeriodicWorkPolicy.
package androidx.work;

/** What enqueueUniquePeriodicWork does when work of that name is already enqueued. */
public enum ExistingPeriodicWorkPolicy {
    /** Keeps the enqueued work and drops the new request. */
    KEEP
}
