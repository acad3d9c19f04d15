// Stand-in for the component runtime's deferred handler lambda, under the name the code uses.
package handlers;

import java.util.concurrent.atomic.AtomicReference;

import eventbus.MultiHolder;
import inject.Deferred;

/**
 * Told a deferred value once it arrives; it stores the value in its holder's reference, where the
 * holder's fetch reads it.
 */
public final class DeferredHandler implements Deferred.DeferredHandler {
    public final int kind;
    public final MultiHolder holder;

    public DeferredHandler(int kind, MultiHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void handle(Object value) {
        ((AtomicReference) holder.source).set(value);
    }
}
