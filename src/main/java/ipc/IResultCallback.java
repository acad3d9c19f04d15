package ipc;

import android.os.IInterface;

/**
 * The binder interface behind a ResultReceiver; a ResultReceiver's parcel carries it, and
 * DESCRIPTOR is the token its transactions start with.
 */
public interface IResultCallback extends IInterface {
    String DESCRIPTOR = "ipc.IResultCallback";
}
