// Stand-in for the realtime database connection's RequestResultCallback.
package com.google.firebase.database.connection;

/**
 * Told a request's outcome: both null on success, otherwise the error code and message.
 */
public interface RequestResultCallback {
    void onRequestResult(String errorCode, String errorMessage);
}
