package parcelable;

import android.os.Parcelable;

/**
 * Base of the app's parcelable values. They hold no file descriptors.
 */
public abstract class ParcelableBase implements Parcelable {

    @Override
    public final int describeContents() {
        return 0;
    }
}
