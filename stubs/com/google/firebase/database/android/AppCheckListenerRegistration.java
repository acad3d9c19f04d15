// Stand-in for the realtime database's app check token provider: the step that adds a token
// listener once the app check provider is there.
package com.google.firebase.database.android;

import java.util.concurrent.ExecutorService;
import com.google.firebase.inject.Deferred;
import com.google.firebase.database.core.TokenChangeListener;
import com.google.firebase.database.core.TokenProvider;

/**
 * Waits for a deferred source, then adds the listener to it through the executor.
 */
public final class AppCheckListenerRegistration implements Deferred.DeferredHandler {
    public final ExecutorService executor;
    public final TokenChangeListener listener;
    public final int kind;

    public AppCheckListenerRegistration(ExecutorService executor, TokenChangeListener listener, int kind) {
        this.executor = executor;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void handle(Object source) {
        ((TokenProvider) source).addTokenChangeListener(executor, listener);
    }
}
