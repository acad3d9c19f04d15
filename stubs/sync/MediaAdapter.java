// Stand-in for the realtime database's token provider interface, under the name the code uses.
package sync;

import dispatch.Dispatcher;

/**
 * Hands out the current access token and tells listeners when it changes.
 */
public interface MediaAdapter {
    /** The token goes to target's callback, on target's executor. */
    void fetch(CallbackTarget target);

    /** listener is told of each new token, on dispatcher. */
    void addListener(Dispatcher dispatcher, ChangeListener listener);
}
