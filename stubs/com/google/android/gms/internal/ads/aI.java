// Stand-in for a helper class merged under a shrunk name: the hash step of a Kotlin data class.
package com.google.android.gms.internal.ads;

/**
 * Hash helpers for generated hashCode methods.
 */
public final class aI {
    private aI() {
    }

    /** Adds a long field's hash to the running hash, then multiplies by the factor. */
    public static int k(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
