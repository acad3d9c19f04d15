/*
 * Gives every subclass a final describeContents of 0, which declares no special parcel contents.
 */
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

/**
 * Base of the parcelables written field by field with SafeParcelWriter. They hold no file
 * descriptors.
 */
public abstract class AbstractSafeParcelable implements Parcelable {

    @Override
    public final int describeContents() {
        return 0;
    }
}
