// Stand-in for the messaging SDK's bind request: an intent waiting to be handled.
package com.google.firebase.messaging;

import android.content.Intent;

import java.util.concurrent.CompletableFuture;

/**
 * An intent waiting to be handled, with the completion its sender waits on.
 */
public final class BindRequest {
    public final Intent intent;
    public final Completion completion = new Completion();

    public BindRequest(Intent intent) {
        this.intent = intent;
    }

    /** Completes once, with the handling's result. */
    public static final class Completion {
        public final CompletableFuture<Object> future = new CompletableFuture<>();

        public final void setResult(Object result) {
            future.complete(result);
        }
    }
}
