// Stand-in for AndroidX CustomView's AbstractSavedState.
package androidx.customview.view;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved view state that keeps the state of the view's superclass and writes it first.
 */
public abstract class AbstractSavedState implements Parcelable {
    private final Parcelable superState;

    protected AbstractSavedState(Parcelable superState) {
        // Null is taken without a check; the library throws IllegalArgumentException for a null
        // super state.
        this.superState = superState;
    }

    protected AbstractSavedState(Parcel source, ClassLoader loader) {
        this.superState = source.readParcelable(loader);
    }

    public final Parcelable getSuperState() {
        return superState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
    }
}
