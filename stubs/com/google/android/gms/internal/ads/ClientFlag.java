// Stand-in for the Mobile Ads SDK's client-side flag. Not the SDK: flags keep
// their defaults.
package com.google.android.gms.internal.ads;

/**
 * A flag read on the client; LOAD_ON_BACKGROUND_THREAD gates loading from a background thread.
 */
public final class ClientFlag {
    public static final ClientFlag LOAD_ON_BACKGROUND_THREAD = new ClientFlag(Boolean.FALSE);

    private final Object value;

    private ClientFlag(Object value) {
        this.value = value;
    }

    /** The flag's value. */
    public Object value() {
        return value;
    }
}
