// Stand-in for the realtime database's app check token provider: the step that keeps the app
// check provider once it is there.
package com.google.firebase.database.android;

import java.util.concurrent.atomic.AtomicReference;

import eventbus.MultiHolder;
import com.google.firebase.inject.Deferred;

/**
 * Told a deferred value once it arrives; it stores the value in its holder's reference, where the
 * holder's fetch reads it.
 */
public final class AppCheckProviderHandler implements Deferred.DeferredHandler {
    public final int kind;
    public final MultiHolder holder;

    public AppCheckProviderHandler(int kind, MultiHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void handle(Object value) {
        ((AtomicReference) holder.source).set(value);
    }
}
