/*
 * Holds the settings and mutable state for rescheduling a RetryAction on a
 * ScheduledExecutorService: two delay bounds, a growth factor, a jitter amount and a Random, with
 * the constructor only storing its six arguments.
 */
package app.retry;

import callbacks.RetryAction;

import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class RetryScheduler {

    public final ScheduledExecutorService executor;
    public final RetryAction action;

    public final Random random = new Random();

    /**
     * retryTask and lastAttemptTime start as null and 0 and are public and mutable, so whatever
     * code schedules retries must keep them current; enabled starts true.
     */
    public ScheduledFuture retryTask;
    public long lastAttemptTime;

    public final long initialDelay;
    public final long maxDelay;
    public final double factor;
    public final double jitter;

    public boolean enabled = true;

    public RetryScheduler(
            ScheduledExecutorService executor,
            RetryAction action,
            long initialDelay,
            long maxDelay,
            double factor,
            double jitter
    ) {
        this.executor = executor;
        this.action = action;
        this.initialDelay = initialDelay;
        this.maxDelay = maxDelay;
        this.factor = factor;
        this.jitter = jitter;
    }
}
