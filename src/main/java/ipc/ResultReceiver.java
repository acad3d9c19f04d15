package ipc;

import android.support.v4.os.ResultReceiverCreator;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A result sink that can be parcelled. Only its binder is written, so a reader in another process
 * reaches it through a proxy.
 */
public class ResultReceiver implements Parcelable {

    public IResultCallback callback;

    public static final Parcelable.Creator<ResultReceiver> CREATOR = new ResultReceiverCreator(9);

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * A null binder leaves callback null. In the same process queryLocalInterface returns the
     * local object directly, so calls avoid IPC.
     */
    public ResultReceiver(Parcel parcel) {
        IBinder readStrongBinder = parcel.readStrongBinder();
        IInterface iInterface;
        IResultCallback iResultCallback = null;
        int i = CallbackBinder.DEFAULT_FLAGS;
        if (readStrongBinder == null) {
            this.callback = null;
            return;
        } else if (((iInterface = readStrongBinder.queryLocalInterface(IResultCallback.DESCRIPTOR)) == null) || !(iInterface instanceof IResultCallback)) {
            // remote process: wrap the binder in a proxy
            CallbackProxy proxy = new CallbackProxy();
            proxy.remote = readStrongBinder;
            iResultCallback = proxy;
        }
        else{
            iResultCallback = (IResultCallback) iInterface;
        }
        this.callback = iResultCallback;
    }

    /**
     * Results are ignored unless a subclass overrides this.
     */
    public void onResult(int i, Bundle bundle) {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Synchronized so that concurrent writes create one CallbackBinder and every parcel
        // carries the same binder.
        synchronized (this) {
            if (this.callback == null) {
                this.callback = new CallbackBinder(this);
            }
            parcel.writeStrongBinder(this.callback.asBinder());
        }
    }
}
