package android.support.v4.os;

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

    public IResultReceiver receiver;

    public static final Parcelable.Creator<ResultReceiver> CREATOR = new ResultReceiverCreator(9);

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * A null binder leaves receiver null. In the same process queryLocalInterface returns the
     * local object directly, so calls avoid IPC.
     */
    public ResultReceiver(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        IInterface localInterface;
        IResultReceiver resultReceiver = null;
        if (binder == null) {
            this.receiver = null;
            return;
        } else if (((localInterface = binder.queryLocalInterface(IResultReceiver.DESCRIPTOR)) == null) || !(localInterface instanceof IResultReceiver)) {
            // remote process: wrap the binder in a proxy
            ResultReceiverProxy proxy = new ResultReceiverProxy();
            proxy.remote = binder;
            resultReceiver = proxy;
        }
        else{
            resultReceiver = (IResultReceiver) localInterface;
        }
        this.receiver = resultReceiver;
    }

    /**
     * Results are ignored unless a subclass overrides this.
     */
    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Synchronized so that concurrent writes create one ResultReceiverBinder and every parcel
        // carries the same binder.
        synchronized (this) {
            if (this.receiver == null) {
                this.receiver = new ResultReceiverBinder(this);
            }
            parcel.writeStrongBinder(this.receiver.asBinder());
        }
    }
}
