// Stand-in for the realtime database web socket's WebSocketHandshake.
package com.google.firebase.database.tubesock;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;


/**
 * The upgrade request a web socket opens with ({@link #items} holds its request line and header
 * lines), and the checks on the server's answer.
 */
public final class WebSocketHandshake {
    public final int kind;
    public final ArrayList<String> items = new ArrayList<>();

    public WebSocketHandshake(int kind) {
        this.kind = kind;
    }

    /** The request lines, each ended by CR LF, then the empty line that ends the request. */
    public final byte[] toBytes() {
        StringBuilder request = new StringBuilder();
        for (String line : items) {
            request.append(line).append("\r\n");
        }
        return request.append("\r\n").toString().getBytes(StandardCharsets.UTF_8);
    }

    /** The server must answer 101 Switching Protocols. */
    public static void verifyServerStatusLine(String statusLine) {
        String[] parts = statusLine.split(" ", 3);
        if (parts.length < 2 || !parts[1].equals("101")) {
            throw new WebSocketException("connection failed: " + statusLine);
        }
    }

    /** The answer must upgrade the connection to a web socket; names and values are lower case. */
    public static void verifyServerHandshakeHeaders(Map headers) {
        if (!"websocket".equals(headers.get("upgrade"))) {
            throw new WebSocketException("connection failed: missing header field in response: Upgrade");
        }
        if (!"upgrade".equals(headers.get("connection"))) {
            throw new WebSocketException("connection failed: missing header field in response: Connection");
        }
    }
}
