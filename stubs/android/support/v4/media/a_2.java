// Stand-in for the support library's shared Parcelable creator, under the shrunk name the code
// uses; kind 9 reads an ipc.ResultReceiver, the only kind this app uses.
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import ipc.ResultReceiver;

/**
 * Rebuilds ResultReceivers from parcels.
 */
public final class a_2 implements Parcelable.Creator {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new ResultReceiver(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new ResultReceiver[size];
    }
}
