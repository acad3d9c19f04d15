// Stand-in for the component runtime's lazy, deferred value, under the name the code uses.
package components;

import java.util.ArrayList;
import java.util.List;

import inject.Deferred;

/**
 * A value provided once by the component runtime; handlers added before that wait for it, later
 * ones run at once.
 */
public class LazyDeferred<T> implements Deferred<T> {
    private final List<DeferredHandler<T>> waiting = new ArrayList<>();
    private T value;
    private boolean available;

    @Override
    public void whenAvailable(DeferredHandler<T> handler) {
        T current;
        synchronized (this) {
            if (!available) {
                waiting.add(handler);
                return;
            }
            current = value;
        }
        handler.handle(current);
    }

}
