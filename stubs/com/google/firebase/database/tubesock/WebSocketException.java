// Stand-in for the realtime database web socket's WebSocketException.
package com.google.firebase.database.tubesock;

/**
 * A web socket failure; it is also the event the socket reports it with.
 */
public final class WebSocketException extends RuntimeException implements WebSocketEvent {
    public WebSocketException(String message) {
        super(message);
    }

    public WebSocketException(String message, Throwable cause) {
        super(message, cause);
    }
}
