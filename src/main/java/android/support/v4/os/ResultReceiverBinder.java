/*
 * A binder stub that turns incoming transactions into ResultReceiver.onReceiveResult calls.
 * onTransact delegates every transaction to handleTransaction. handleTransaction checks the
 * interface token on call codes and answers interface queries with DESCRIPTOR. For the first call
 * code it unpacks the result code and the optional Bundle; all other codes go to Binder.
 */
package android.support.v4.os;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Local binder behind a ResultReceiver. Its first call transaction carries a result code and an
 * optional Bundle and forwards them to the receiver.
 */
public final class ResultReceiverBinder extends Binder implements IResultReceiver {

    public final ResultReceiver receiver;

    public ResultReceiverBinder(ResultReceiver resultReceiver) {
        super();
        this.receiver = resultReceiver;
        // attachInterface makes queryLocalInterface with this descriptor return this object, so a
        // caller in the same process can use it directly.
        attachInterface(this, IResultReceiver.DESCRIPTOR);
    }

    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = IResultReceiver.DESCRIPTOR;
        // Calls in the user call range must start with this interface's token, or
        // enforceInterface throws SecurityException.
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            data.enforceInterface(descriptor);
        }
        if (code == INTERFACE_TRANSACTION) {
            // INTERFACE_TRANSACTION asks which interface the binder implements, and the reply is
            // the descriptor.
            reply.writeString(descriptor);
            return true;
        }
        if (code == FIRST_CALL_TRANSACTION) {
            // The read order must match the writer's: result code, then the presence flag, then
            // the Bundle.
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
            // getClass() throws NullPointerException for a null receiver before the callback is
            // invoked.
            resultReceiver.getClass();
            resultReceiver.onReceiveResult(resultCode, bundle);
            return true;
        }
        // Any other code goes to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }

    @Override
    public final IBinder asBinder(){
        return this;
    }

    @Override
    public final boolean onTransact(int transact, Parcel data, Parcel reply, int flag) throws RemoteException {
        // The framework calls onTransact, and all of the handling lives in handleTransaction.
        return handleTransaction(transact, data, reply, flag);
    }

}
