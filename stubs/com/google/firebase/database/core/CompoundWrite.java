// Stand-in for the realtime database's CompoundWrite.
package com.google.firebase.database.core;

import java.util.Map;

/**
 * A merge: new values for several children, by child key.
 */
public final class CompoundWrite {
    private final Map<String, Object> values;

    public CompoundWrite(Map<String, Object> values) {
        this.values = values;
    }

    public final Map<String, Object> asValueMap() {
        return values;
    }
}
