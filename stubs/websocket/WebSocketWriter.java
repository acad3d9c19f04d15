// Stand-in for the realtime database web socket's writer, under the name the code uses.
package websocket;

import java.nio.channels.WritableByteChannel;
import java.util.concurrent.LinkedBlockingQueue;

import app.task.BackgroundTask;

/**
 * Writes queued frames to the socket on its own thread until stopped.
 */
public final class WebSocketWriter {
    public final WebSocketClient client;
    public final LinkedBlockingQueue queue = new LinkedBlockingQueue();
    public final Thread thread;
    public volatile boolean stopped;
    public WritableByteChannel channel;

    public WebSocketWriter(WebSocketClient client) {
        this.client = client;
        this.thread = new Thread(new BackgroundTask(6, this), "WebSocketWriter-" + WebSocketClient.instanceCounter.get());
    }
}
