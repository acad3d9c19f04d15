/*
 * Binder-facing IResultReceiver whose asBinder returns the remote field as it stands, null until
 * something assigns it.
 */
package android.support.v4.os;

import android.os.IBinder;

/**
 * A ResultReceiver's callback living in another process, reached through its binder.
 */
public final class ResultReceiverProxy implements IResultReceiver {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
