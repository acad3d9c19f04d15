// Stand-in for the realtime database's TokenProvider.
package com.google.firebase.database.core;

import java.util.concurrent.ExecutorService;

/**
 * Hands out the current access token and tells listeners when it changes.
 */
public interface TokenProvider {
    /** The token goes to target's callback, on target's executor. */
    void getToken(TokenRequest target);

    /** listener is told of each new token, on executor. */
    void addTokenChangeListener(ExecutorService executor, TokenChangeListener listener);
}
