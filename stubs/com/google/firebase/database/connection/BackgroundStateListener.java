// Stand-in for the realtime database's listener on the app's background state (FirebaseApp.BackgroundStateChangeListener). It
// ties a connection to the app's state; the stand-in connection never goes online, so
// there is nothing for it to pause or resume.
package com.google.firebase.database.connection;


/**
 * Listens, for one connection, to the app going to and from the background.
 */
public final class BackgroundStateListener {
    public final PersistentConnection connection;

    public BackgroundStateListener(PersistentConnection connection) {
        this.connection = connection;
    }
}
