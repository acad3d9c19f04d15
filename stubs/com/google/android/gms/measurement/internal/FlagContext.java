// Stand-in for the measurement SDK's context holder that its flags read with.
package com.google.android.gms.measurement.internal;

import android.content.Context;

/**
 * The context the measurement flags read with; unset until the measurement client starts.
 */
public final class FlagContext {
    public static volatile Context context;

    private FlagContext() {
    }
}
