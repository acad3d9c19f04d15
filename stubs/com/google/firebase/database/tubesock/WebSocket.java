// Stand-in for the realtime database's web socket client (tubesock's WebSocket).
package com.google.firebase.database.tubesock;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicInteger;

import eventbus.MultiHolder;

/**
 * A web socket to the database server. The server is not rebuilt, so no socket can be made:
 * connecting reports that to the listener. Frames are still built as the protocol asks (masked,
 * as a client sends them) and queued for the writer.
 */
public final class WebSocket {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    public static final AtomicInteger instanceCounter = new AtomicInteger();

    public final MultiHolder listener;
    public final WebSocketHandshake handshake;
    public final WebSocketWriter writer;
    public final Receiver receiver = new Receiver();
    public MultiHolder handler;
    public volatile int state;
    public Socket socket;
    private final SecureRandom random = new SecureRandom();

    public WebSocket(MultiHolder listener, WebSocketHandshake handshake) {
        instanceCounter.incrementAndGet();
        this.listener = listener;
        this.handshake = handshake;
        this.writer = new WebSocketWriter(this);
    }

    public final Socket createSocket() {
        throw new WebSocketException("no database server to connect to: the database is read from a local file");
    }

    /** Queues one frame: FIN and the opcode, the masked length, the mask, the masked payload. */
    public final void sendFrame(byte opcode, byte[] payload) {
        ByteBuffer frame = ByteBuffer.allocate(payload.length + 14);
        frame.put((byte) (0x80 | opcode));
        if (payload.length < 126) {
            frame.put((byte) (0x80 | payload.length));
        } else if (payload.length <= 0xFFFF) {
            frame.put((byte) (0x80 | 126));
            frame.putShort((short) payload.length);
        } else {
            frame.put((byte) (0x80 | 127));
            frame.putLong(payload.length);
        }
        byte[] mask = new byte[4];
        random.nextBytes(mask);
        frame.put(mask);
        for (int i = 0; i < payload.length; i++) {
            frame.put((byte) (payload[i] ^ mask[i % 4]));
        }
        frame.flip();
        writer.queue.add(frame);
    }

    public final synchronized void closeSocket() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
            socket = null;
        }
        state = 5;
    }

    public final void shutdown() {
        writer.stopped = true;
        writer.thread.interrupt();
    }

    /** Reads the server's frames from {@link #input} until the connection closes. */
    public final class Receiver {
        public DataInputStream input;

        public final void readLoop() throws IOException {
            while (state == 3) {
                int first = input.read();
                if (first == -1) {
                    break;
                }
                int opcode = first & 0x0F;
                long length = input.read() & 0x7F;
                if (length == 126) {
                    length = input.readUnsignedShort();
                } else if (length == 127) {
                    length = input.readLong();
                }
                // Every payload is skipped unread, so no message reaches anyone, unlike tubesock's
                // receiver, which hands text and binary messages to its handler.
                input.skipBytes((int) length);
                // Opcode 8 is the server closing the connection.
                if (opcode == 8) {
                    break;
                }
            }
            closeSocket();
        }
    }
}
