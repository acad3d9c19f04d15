// Stand-in for the realtime database web socket's event type, under the name the code uses.
package websocket;

/**
 * Something a web socket reports to its connection.
 */
public interface WebSocketEvent {
}
