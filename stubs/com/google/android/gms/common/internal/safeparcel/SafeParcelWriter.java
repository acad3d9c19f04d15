// Stand-in for the Play services SafeParcel writer.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

/**
 * Writes numbered fields into a Parcel. Each field starts with an int header: the field number in
 * the low 16 bits and its byte size in the high 16 bits, or 0xFFFF there and the size in a second
 * int when the size does not fit or is not known yet.
 */
public final class SafeParcelWriter {
    private SafeParcelWriter() {
    }

    /** Opens a field of unknown size; returns where its content starts, for finishObjectHeader. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the size of the field opened at start into its header. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    /** A null value writes nothing. */
    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeString(value);
        finishObjectHeader(parcel, start);
    }
}
