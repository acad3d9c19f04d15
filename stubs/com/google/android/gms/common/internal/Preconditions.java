// Stand-in for the Play services Preconditions helper.
package com.google.android.gms.common.internal;

/**
 * Argument checks that throw NullPointerException, with the caller's message when one is given.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            // The Play services helper uses the message "null reference" here.
            throw new NullPointerException("Argument must not be null");
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
