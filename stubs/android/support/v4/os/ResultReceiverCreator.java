// Stand-in for the support library's shared Parcelable creator (the ResultReceiver's CREATOR);
// kind 9 reads an ResultReceiver, the only kind this app uses.
package android.support.v4.os;

import android.os.Parcel;
import android.os.Parcelable;


/**
 * Rebuilds ResultReceivers from parcels.
 */
public final class ResultReceiverCreator implements Parcelable.Creator {
    public final int kind;

    public ResultReceiverCreator(int kind) {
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
