package com.google.firebase.database.core.view;

import com.google.firebase.database.snapshot.Filter;
import com.google.firebase.database.snapshot.Filters;
import com.google.firebase.database.snapshot.Marker;
import com.google.firebase.database.snapshot.Value;

import java.util.HashMap;

public final class PlaybackRange {
    public static final PlaybackRange EMPTY = new PlaybackRange();
    public final Value start = null;
    public final Marker startName = null;
    public final Value end = null;
    public final Marker endName = null;
    public final Filter info = Filters.NONE;

    /**
     * Builds a map with short keys: sp and sn for the start and its name, ep and en for the end
     * and its name, and i for the filter. A name is written only when its value is set, and the
     * filter only when it is not NONE. A range with only a start yields {sp=...}.
     */
    public final HashMap toMap() {
        HashMap hashMap = new HashMap<>();
        if (hasStart()) {
            hashMap.put("sp", this.start.getValue());
            Marker marker = this.startName;
            if (marker != null) {
                hashMap.put("sn", marker.value);
            }
        }
        Value endValue = this.end;
        if (endValue != null) {
            hashMap.put("ep", endValue.getValue());
            Marker marker2 = this.endName;
            if (marker2 != null) {
                hashMap.put("en", marker2.value);
            }
        }
        if (!this.info.equals(Filters.NONE)) {
            hashMap.put("i", this.info.toMap());
        }
        return hashMap;
    }

    public final boolean hasStart() {
        return this.start != null;
    }

    /**
     * This is the same test as hasStart.
     */
    public final boolean isStarted() {
        return hasStart();
    }

    /**
     * The filter is not considered here; Session.isDefault checks it separately.
     */
    public final boolean isNone() {
        return !hasStart() && this.end == null;
    }

    /**
     * All five fields are compared with null-aware equality. The final isStarted check always
     * agrees once the starts are equal.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && PlaybackRange.class == obj.getClass()) {
            PlaybackRange range = (PlaybackRange) obj;
            Filter filter = this.info;
            if (filter == null ? range.info != null : !filter.equals(range.info)) {
                return false;
            }
            Marker marker = this.endName;
            if (marker == null ? range.endName != null : !marker.equals(range.endName)) {
                return false;
            }
            Value value = this.end;
            if (value == null ? range.end != null : !value.equals(range.end)) {
                return false;
            }
            Marker marker2 = this.startName;
            if (marker2 == null ? range.startName != null : !marker2.equals(range.startName)) {
                return false;
            }
            Value value2 = this.start;
            if (value2 == null ? range.start != null : !value2.equals(range.start)) {
                return false;
            }
            return isStarted() == range.isStarted();
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i = isStarted() ? 1231 : 1237;
        Value value = this.start;
        int hashCode = (i * 31) + (value != null ? value.hashCode() : 0);
        Marker marker = this.startName;
        int hashCode2 = (hashCode * 31) + (marker != null ? marker.value.hashCode() : 0);
        Value value2 = this.end;
        int hashCode3 = (hashCode2 * 31) + (value2 != null ? value2.hashCode() : 0);
        Marker marker2 = this.endName;
        int hashCode4 = (hashCode3 * 31) + (marker2 != null ? marker2.value.hashCode() : 0);
        Filter filter = this.info;
        return (hashCode4 * 31) + (filter != null ? filter.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return toMap().toString();
    }
}
