// Stand-in for the realtime database's PersistentConnection.
package com.google.firebase.database.connection;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.database.core.Repo;

/**
 * The repo's connection to its server. The server is not rebuilt and the database is read from a
 * local file, so the connection never connects: writes stay queued as an offline client keeps
 * them, and token changes are only noted.
 */
public final class PersistentConnection {
    public final ConnectionContext context;
    public final HostInfo hostInfo;
    public final Repo delegate;
    private final List<Object[]> outstandingWrites = new ArrayList<>();
    private String authToken;
    private String appCheckToken;

    public PersistentConnection(ConnectionContext context, HostInfo hostInfo, Repo delegate) {
        this.context = context;
        this.hostInfo = hostInfo;
        this.delegate = delegate;
    }

    public final void initialize() {
        Log.i("PersistentConnection", "No server for " + hostInfo.host + "; staying offline");
    }

    /** Queues a write ("p" overwrite or "m" merge); its callback is told once it is sent. */
    public final synchronized void sendWrite(String action, List path, Object data, String hash, RequestResultCallback onComplete) {
        // The write stays queued and onComplete is never called here, unlike the library's
        // connection, which sends it and reports the server's answer.
        outstandingWrites.add(new Object[] {action, path, data, hash, onComplete});
    }

    public final synchronized void refreshAuthToken(String token) {
        this.authToken = token;
    }

    public final synchronized void refreshAppCheckToken(String token) {
        this.appCheckToken = token;
    }
}
