// Stand-in for the realtime database's WebsocketConnection, under the name the code uses.
package connection;

import java.util.concurrent.Executor;

/**
 * The connection a web socket reports to; its events run on {@link #executor}.
 */
public final class ConnectionHost {
    public final Executor executor;

    public ConnectionHost(Executor executor) {
        this.executor = executor;
    }
}
