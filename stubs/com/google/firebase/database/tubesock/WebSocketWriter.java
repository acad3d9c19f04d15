// Stand-in for the realtime database web socket's WebSocketWriter.
package com.google.firebase.database.tubesock;

import java.nio.channels.WritableByteChannel;
import java.util.concurrent.LinkedBlockingQueue;

import app.task.BackgroundTask;

/**
 * Writes queued frames to the socket on its own thread until stopped.
 */
public final class WebSocketWriter {
    public final WebSocket client;
    public final LinkedBlockingQueue queue = new LinkedBlockingQueue();
    public final Thread thread;
    public volatile boolean stopped;
    public WritableByteChannel channel;

    public WebSocketWriter(WebSocket client) {
        this.client = client;
        this.thread = new Thread(new BackgroundTask(6, this), "WebSocketWriter-" + WebSocket.instanceCounter.get());
    }
}
