// Stand-in for the realtime database web socket's exception, under the name the code uses.
package websocket;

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
