// Stand-in for the component runtime's OptionalProvider: a lazy, deferred value.
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.inject.Deferred;

/**
 * A value provided once by the component runtime; handlers added before that wait for it, later
 * ones run at once.
 */
public class OptionalProvider<T> implements Deferred<T> {
    private final List<DeferredHandler<T>> waiting = new ArrayList<>();
    private T value;
    private boolean available;

    @Override
    public void whenAvailable(DeferredHandler<T> handler) {
        T current;
        synchronized (this) {
            // Nothing here ever sets available, so handlers are only queued, unlike Firebase,
            // where the runtime's set later runs them.
            if (!available) {
                waiting.add(handler);
                return;
            }
            current = value;
        }
        handler.handle(current);
    }

}
