// Stand-in for the realtime database's token delivery task, under the name the code uses.
package sync;

import connection.ResultCallback;

/**
 * Delivers a token to its callback; kind 0 is a success, with a null token when there is none.
 * Any other kind reports token as the error.
 */
public final class CallbackRunnable implements Runnable {
    public final ResultCallback callback;
    public final String token;
    public final int kind;

    public CallbackRunnable(ResultCallback callback, String token, int kind) {
        this.callback = callback;
        this.token = token;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 0) {
            this.callback.onSuccess(this.token);
        } else {
            this.callback.onError(this.token);
        }
    }
}
