// Stand-in for the Parcelable creators of saved view states, under the name the code uses.
package widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.coordinator.SavedState;

/**
 * Rebuilds a saved state from a parcel. Kind 1 makes CoordinatorLayout's SavedState, the only kind
 * the code creates.
 */
public final class StateCreator implements Parcelable.ClassLoaderCreator<SavedState> {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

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
}
