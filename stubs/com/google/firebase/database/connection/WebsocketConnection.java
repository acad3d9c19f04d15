// Stand-in for the realtime database's WebsocketConnection.
package com.google.firebase.database.connection;

import java.util.concurrent.Executor;

/**
 * The connection a web socket reports to; its events run on {@link #executor}.
 */
public final class WebsocketConnection {
    public final Executor executor;

    public WebsocketConnection(Executor executor) {
        this.executor = executor;
    }
}
