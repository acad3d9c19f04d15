/*
 * Saves a CoordinatorLayout's per-child state as a SparseArray of Parcelables keyed by int id, on
 * top of the parent state kept by AbstractSavedState. The parcel holds the super state, then the
 * count, the id array and the state array. The reading constructor must consume them in that same
 * order. CREATOR passes a null class loader when none is supplied.
 */
package app.coordinator;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.customview.view.AbstractSavedState;

public final class SavedState extends AbstractSavedState {
    public final static Parcelable.Creator<SavedState> CREATOR =
            new Parcelable.ClassLoaderCreator<SavedState>() {
                @Override
                public SavedState createFromParcel(Parcel source, ClassLoader loader) {
                    return new SavedState(source, loader);
                }

                @Override
                public SavedState createFromParcel(Parcel source) {
                    return new SavedState(source, null);
                }

                @Override
                public SavedState[] newArray(int size) {
                    return new SavedState[size];
                }
            };

    public SparseArray childStates;

    public SavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        int size = source.readInt();

        // The int array is preallocated to the written count because readIntArray fills an
        // existing array, and its length must match what was written.
        int[] ids = new int[size];
        source.readIntArray(ids);

        Parcelable[] states = source.readParcelableArray(loader);

        childStates = new SparseArray<>(size);
        for (int i = 0; i < size; i++) {
            // Ids arrive in keyAt order, which SparseArray keeps ascending, so each append adds at
            // the end.
            childStates.append(ids[i], states[i]);
        }
    }

    public SavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null childStates is written as count 0 with two empty arrays, and reads back as an
        // empty SparseArray.
        final int size = childStates != null ? childStates.size() : 0;
        dest.writeInt(size);
        int[] ids = new int[size];
        Parcelable[] states = new Parcelable[size];
        for (int i = 0; i < size; i++) {
            ids[i] = childStates.keyAt(i);
            states[i] = (Parcelable) childStates.valueAt(i);
        }
        dest.writeIntArray(ids);
        dest.writeParcelableArray(states, flags);
    }

}
