// Stand-in for the Mobile Ads SDK's client-side flag, under its shrunk name. Not the SDK: flags keep
// their defaults.
package com.google.android.gms.internal.ads;

/**
 * A flag read on the client; c gates loading from a background thread.
 */
public final class c9 {
    public static final c9 c = new c9(Boolean.FALSE);

    private final Object value;

    private c9(Object value) {
        this.value = value;
    }

    /** The flag's value. */
    public Object l() {
        return value;
    }
}
