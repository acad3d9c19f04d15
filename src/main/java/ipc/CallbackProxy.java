package ipc;

import android.os.IBinder;

/**
 * A ResultReceiver's callback living in another process, reached through its binder.
 */
public final class CallbackProxy implements IResultCallback {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
