// Stand-in for the realtime database's task that answers a token request.
package com.google.firebase.database.core;

import com.google.firebase.database.connection.RequestResultCallback;

/**
 * Tells the callback its request went through: no error code and no message. value and kind are
 * the other roles merged under the same shape and select nothing here.
 */
public final class TokenCallbackRunnable implements Runnable {
    public final RequestResultCallback callback;

    public TokenCallbackRunnable(RequestResultCallback callback, String value, int kind) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.onRequestResult(null, null);
    }
}
