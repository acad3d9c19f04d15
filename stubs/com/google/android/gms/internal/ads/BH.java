// Stand-in for a helper class merged under a shrunk name: Kotlin's closeFinally (kotlin.io).
package com.google.android.gms.internal.ads;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Static helpers as the code calls them.
 */
public final class BH {
    private BH() {
    }

    /** Closes resource after a use block; a close failure is added to cause, if there was one. */
    public static void j(Closeable resource, Throwable cause) {
        CloseableKt.closeFinally(resource, cause);
    }
}
