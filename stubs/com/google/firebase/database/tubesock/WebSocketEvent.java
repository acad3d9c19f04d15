// Stand-in for the realtime database web socket's event type.
package com.google.firebase.database.tubesock;

/**
 * Something a web socket reports to its connection.
 */
public interface WebSocketEvent {
}
