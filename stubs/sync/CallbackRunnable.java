// Stand-in for the realtime database's task that answers a token request, under the name the code uses.
package sync;

import connection.ResultCallback;

/**
 * Tells the callback its request went through: no error code and no message. value and kind are
 * the other roles merged under the same shape and select nothing here.
 */
public final class CallbackRunnable implements Runnable {
    public final ResultCallback callback;

    public CallbackRunnable(ResultCallback callback, String value, int kind) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.onRequestResult(null, null);
    }
}
