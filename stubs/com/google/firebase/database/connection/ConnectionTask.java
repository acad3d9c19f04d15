// Stand-in for the realtime database connection's event task.
package com.google.firebase.database.connection;

import android.util.Log;

import eventbus.MultiHolder;

/**
 * Tells the connection about its web socket; kind 0 is the socket opening.
 */
public final class ConnectionTask implements Runnable {
    public final MultiHolder bridge;
    public final int kind;

    public ConnectionTask(MultiHolder bridge, int kind) {
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            Log.d("Connection", "websocket opened");
        }
    }
}
