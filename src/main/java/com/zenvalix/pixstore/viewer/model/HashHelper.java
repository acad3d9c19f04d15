/*
 * Combines fields into a data class's hash one step at a time, and int arithmetic wraps on
 * overflow. Example: mixString with hash 0, a value hashing to 5 and factor 31 gives 155; a null
 * value throws NullPointerException.
 */
package com.zenvalix.pixstore.viewer.model;

/**
 * One step of a data class's hashCode: adds a field's hash to the running hash and multiplies by
 * the factor for the next field.
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static int mixString(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /** The same step for a long field. */
    public static int mixLong(long value, int hash, int factor) {
        // Long.hashCode folds the upper 32 bits into the lower, so mixLong(1L, 0, 31) gives 31.
        return (hash + Long.hashCode(value)) * factor;
    }
}
