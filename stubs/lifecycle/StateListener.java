// Stand-in for the realtime database's app background-state listener, under the name the code
// uses. It ties a connection to the app's state; the stand-in connection never goes online, so
// there is nothing for it to pause or resume.
package lifecycle;

import connection.PersistentConnection;

/**
 * Listens, for one connection, to the app going to and from the background.
 */
public final class StateListener {
    public final PersistentConnection connection;

    public StateListener(PersistentConnection connection) {
        this.connection = connection;
    }
}
