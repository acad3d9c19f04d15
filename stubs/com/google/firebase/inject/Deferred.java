// Stand-in for the component runtime's Deferred.
package com.google.firebase.inject;

/**
 * A dependency that may arrive later; whenAvailable runs the handler once it has.
 */
public interface Deferred<T> {
    void whenAvailable(DeferredHandler<T> handler);

    /** Told the value once it is there. */
    interface DeferredHandler<T> {
        void handle(T value);
    }
}
