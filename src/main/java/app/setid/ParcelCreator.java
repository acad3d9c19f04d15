/*
 * Rebuilds StringPairParcel or StringIntParcel objects from a Parcel. The kind chosen at
 * construction decides which one createFromParcel and newArray produce.
 */
package app.setid;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the parcels StringPairParcel (kind 0) and StringIntParcel (kind 1) write: one object
 * header (id 20293 and a size), then numbered fields, each behind its own header. Unknown
 * fields are skipped by their size, so newer writers stay readable.
 */
public final class ParcelCreator implements Parcelable.Creator {
    private static final int OBJECT_HEADER = 20293;

    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header = parcel.readInt();
        // The size is read before the id is checked, so end counts from just after the header and
        // any extended size, and marks where this object's fields stop.
        int end = parcel.dataPosition() + readSize(parcel, header);
        if ((header & 0xFFFF) != OBJECT_HEADER) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        String first = null;
        String second = null;
        int number = 0;
        // Example: field header 0x00080001 gives field 1 with 8 bytes starting at start. A field
        // number this kind does not know is read over without taking any value.
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            int size = readSize(parcel, fieldHeader);
            int start = parcel.dataPosition();
            int field = fieldHeader & 0xFFFF;
            if (field == 1) {
                // A zero-size field stands for a null string, so nothing is read for it.
                first = size == 0 ? null : parcel.readString();
            } else if (field == 2 && kind == 0) {
                second = size == 0 ? null : parcel.readString();
            } else if (field == 2) {
                number = parcel.readInt();
            }
            // Jumping to start + size, rather than trusting how much the read consumed, keeps the
            // parse aligned after skipped or short fields.
            parcel.setDataPosition(start + size);
        }
        // Leaves the parcel exactly past this object, even if the last field stopped short of end.
        parcel.setDataPosition(end);
        if (kind == 0) {
            return new StringPairParcel(first, second);
        }
        return new StringIntParcel(first, number);
    }

    @Override
    public final Object[] newArray(int size) {
        return kind == 0 ? new StringPairParcel[size] : new StringIntParcel[size];
    }

    /** A size of 0xFFFF in the header means the real size follows as its own int. */
    private static int readSize(Parcel parcel, int header) {
        // For 0x00080001 the high half gives 8. For 0xFFFF0002 the next int is the size, and
        // reading it also moves the position past it.
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : (header >>> 16) & 0xFFFF;
    }
}
