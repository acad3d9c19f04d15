package ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Local binder behind a ResultReceiver. Transaction 1 carries a result code and an optional Bundle
 * and forwards them to the receiver.
 */
public final class CallbackBinder extends Binder implements IResultCallback {

    public static final int DEFAULT_FLAGS = 0;
    public final ResultReceiver receiver;

    public CallbackBinder(ResultReceiver resultReceiver) {
        super();
        this.receiver = resultReceiver;
        attachInterface(this, IResultCallback.DESCRIPTOR);
    }

    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = IResultCallback.DESCRIPTOR;
        // 1 to 16777215 is the user call range (0x00FFFFFF). Calls in that range must start with
        // this interface's token, or enforceInterface throws SecurityException.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(descriptor);
        }
        // INTERFACE_TRANSACTION
        if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
        }
        if (code == 1) {
            int resultCode = data.readInt();
            Parcelable.Creator creator = Bundle.CREATOR;
            Bundle bundle;
            // A nonzero int before the Bundle marks it present. Zero means null.
            if (data.readInt() != 0){
                bundle = (Bundle) creator.createFromParcel(data);
            }else{
                bundle = null;
            }
            ResultReceiver resultReceiver = this.receiver;
            resultReceiver.getClass();
            resultReceiver.onResult(resultCode, bundle);
            return true;
        }
        // Any other code goes to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }

    @Override
    public final IBinder asBinder(){
        return (IBinder) this;
    }

    @Override
    public final boolean onTransact(int transact, Parcel data, Parcel reply, int flag) throws RemoteException {
        return handleTransaction(transact, data, reply, flag);
    }

}
