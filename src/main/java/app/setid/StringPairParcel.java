/*
 * Parcelable pair of two strings, written in the safe-parcel layout as fields 1 and 2. CREATOR
 * rebuilds instances when a parcel is read.
 */
package app.setid;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringPairParcel> CREATOR = new ParcelCreator(0);
    public final String first;
    public final String second;
    public StringPairParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written between an opening and a closing object header.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Field ids 1 and 2 must stay in step with the reader that CREATOR uses.
        SafeParcelWriter.writeString(parcel, 1, this.first);
        SafeParcelWriter.writeString(parcel, 2, this.second);
        // Closes the object opened at headerStart; the header is incomplete until this call.
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
