// Stand-in for the realtime database's token request (callback and the executor it runs on).
package com.google.firebase.database.core;

import com.google.firebase.database.connection.RequestResultCallback;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Where a fetched token is delivered: callback, run on executor.
 */
public final class TokenRequest {
    public final ScheduledExecutorService executor;
    public final RequestResultCallback callback;

    public TokenRequest(ScheduledExecutorService executor, RequestResultCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
