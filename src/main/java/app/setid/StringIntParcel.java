/*
 * Parcelable pair of a string and an int, written in the safe-parcel layout with the string as
 * field 1 and the int as field 2. CREATOR rebuilds instances when a parcel is read.
 */
package app.setid;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringIntParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringIntParcel> CREATOR = new ParcelCreator(1);
    public final String text;
    public final int value;

    public StringIntParcel(String text, int value) {
        this.text = text;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written between an opening and a closing object header.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, this.text);
        // The int field is written by hand: its header first, then the raw value.
        SafeParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.value);
        // Closes the object opened at headerStart; the header is incomplete until this call.
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
