// Stand-in for the component runtime's listener-registering lambda, under the name the code uses.
package listeners;

import dispatch.Dispatcher;
import inject.Deferred;
import com.google.firebase.database.core.TokenChangeListener;
import com.google.firebase.database.core.TokenProvider;

/**
 * Waits for a deferred source, then adds the listener to it through the dispatcher.
 */
public final class ListenerTask implements Deferred.DeferredHandler {
    public final Dispatcher dispatcher;
    public final TokenChangeListener listener;
    public final int kind;

    public ListenerTask(Dispatcher dispatcher, TokenChangeListener listener, int kind) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void handle(Object source) {
        ((TokenProvider) source).addTokenChangeListener(dispatcher, listener);
    }
}
