/*
 * The binder interface type for a result callback. ResultReceiverBinder registers itself under
 * DESCRIPTOR and checks that token on incoming calls.
 */
package android.support.v4.os;

import android.os.IInterface;

/**
 * The binder interface behind a ResultReceiver; a ResultReceiver's parcel carries it, and
 * DESCRIPTOR is the token its transactions start with.
 */
public interface IResultReceiver extends IInterface {
    String DESCRIPTOR = "ipc.IResultCallback";
}
