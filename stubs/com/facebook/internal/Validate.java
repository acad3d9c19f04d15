// Stand-in for the Facebook SDK's argument checks.
package com.facebook.internal;

/**
 * Argument checks that throw on bad input.
 */
public final class Validate {
    private Validate() {
    }

    /** Throws when the value is null or empty; name says which argument it was. */
    public static void notNullOrEmpty(String value, String name) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Argument '" + name + "' cannot be null or empty");
        }
    }
}
