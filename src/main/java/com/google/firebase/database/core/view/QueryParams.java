/*
 * Describes the range and index a query asks for, and turns them into a short-keyed map that also
 * serves as its text form. Every field is final and set where it is declared, to null or
 * Filters.NONE. So every instance, DEFAULT_PARAMS included, has no bounds and the NONE index, and
 * View treats it as loading all data.
 */
package com.google.firebase.database.core.view;

import com.google.firebase.database.snapshot.Index;
import com.google.firebase.database.snapshot.Filters;
import com.google.firebase.database.snapshot.ChildKey;
import com.google.firebase.database.snapshot.Value;

import java.util.HashMap;

public final class QueryParams {
    /**
     * A shared instance holding the default unbounded params.
     */
    public static final QueryParams DEFAULT_PARAMS = new QueryParams();
    public final Value indexStartValue = null;
    public final ChildKey indexStartName = null;
    public final Value indexEndValue = null;
    public final ChildKey indexEndName = null;
    /**
     * Filters.NONE is one anonymous instance without its own equals, so comparing it uses object
     * identity.
     */
    public final Index index = Filters.NONE;

    /**
     * Builds a map with short keys: sp and sn for the start and its name, ep and en for the end
     * and its name, and i for the index. A name is written only when its value is set, and the
     * index only when it is not NONE. Params with only a start yield {sp=...}.
     */
    public final HashMap getWireProtocolParams() {
        // A raw HashMap whose values are whatever Value.getValue returns, or the index's toMap
        // result.
        HashMap hashMap = new HashMap<>();
        if (hasStart()) {
            hashMap.put("sp", this.indexStartValue.getValue());
            ChildKey marker = this.indexStartName;
            if (marker != null) {
                // The name is written as its plain key string, not as a ChildKey.
                hashMap.put("sn", marker.key);
            }
        }
        Value endValue = this.indexEndValue;
        if (endValue != null) {
            hashMap.put("ep", endValue.getValue());
            ChildKey marker2 = this.indexEndName;
            if (marker2 != null) {
                hashMap.put("en", marker2.key);
            }
        }
        // With the NONE index no i entry is added, so default params produce an empty map that
        // prints as {}.
        if (!this.index.equals(Filters.NONE)) {
            hashMap.put("i", this.index.toMap());
        }
        return hashMap;
    }

    public final boolean hasStart() {
        return this.indexStartValue != null;
    }

    /**
     * This is the same test as hasStart.
     */
    public final boolean isViewFromLeft() {
        return hasStart();
    }

    /**
     * The index is not considered here; Session.isDefault checks it separately.
     */
    public final boolean loadsAllData() {
        // Example: a start alone gives false, an end alone gives false, and neither gives true.
        return !hasStart() && this.indexEndValue == null;
    }

    /**
     * All five fields are compared with null-aware equality. The final isViewFromLeft check always
     * agrees once the starts are equal.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && QueryParams.class == obj.getClass()) {
            QueryParams range = (QueryParams) obj;
            Index filter = this.index;
            // Index equality uses the index's own equals, which is identity for Filters.NONE.
            if (filter == null ? range.index != null : !filter.equals(range.index)) {
                return false;
            }
            ChildKey marker = this.indexEndName;
            // Names are compared with ChildKey.equals, which looks at the key text only.
            if (marker == null ? range.indexEndName != null : !marker.equals(range.indexEndName)) {
                return false;
            }
            Value value = this.indexEndValue;
            if (value == null ? range.indexEndValue != null : !value.equals(range.indexEndValue)) {
                return false;
            }
            ChildKey marker2 = this.indexStartName;
            if (marker2 == null ? range.indexStartName != null : !marker2.equals(range.indexStartName)) {
                return false;
            }
            Value value2 = this.indexStartValue;
            if (value2 == null ? range.indexStartValue != null : !value2.equals(range.indexStartValue)) {
                return false;
            }
            return isViewFromLeft() == range.isViewFromLeft();
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag is
        // folded in the way a Boolean would be.
        int i = isViewFromLeft() ? 1231 : 1237;
        Value value = this.indexStartValue;
        int hashCode = (i * 31) + (value != null ? value.hashCode() : 0);
        ChildKey marker = this.indexStartName;
        // Names hash by their key string, which matches ChildKey.hashCode and keeps the hash
        // consistent with equals.
        int hashCode2 = (hashCode * 31) + (marker != null ? marker.key.hashCode() : 0);
        Value value2 = this.indexEndValue;
        int hashCode3 = (hashCode2 * 31) + (value2 != null ? value2.hashCode() : 0);
        ChildKey marker2 = this.indexEndName;
        int hashCode4 = (hashCode3 * 31) + (marker2 != null ? marker2.key.hashCode() : 0);
        Index filter = this.index;
        // With default fields every null step adds 0, so only the 1237 seed, the repeated
        // multiplications by 31 (which overflow) and NONE's identity hash decide the result.
        return (hashCode4 * 31) + (filter != null ? filter.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text form is the wire map, so two params print alike whenever their maps match.
        return getWireProtocolParams().toString();
    }
}
