// Stand-in for the realtime database connection's request callback, under the name the code uses.
package connection;

/**
 * Told a request's outcome: both null on success, otherwise the error code and message.
 */
public interface ResultCallback {
    void onRequestResult(String errorCode, String errorMessage);
}
