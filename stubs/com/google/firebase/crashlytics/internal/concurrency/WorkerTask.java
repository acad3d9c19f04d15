// Stand-in for a queued worker task of the settings SDK.
package com.google.firebase.crashlytics.internal.concurrency;

/**
 * One task handed to a worker pool.
 */
public interface WorkerTask extends Runnable {
}
