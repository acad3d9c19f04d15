// Stand-in for a helper class merged under a shrunk name: Kotlin's lazy.
package com.google.android.gms.internal.ads;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import lazy.LazyValue;

/**
 * Static helpers as the code calls them.
 */
public final class eH {
    private eH() {
    }

    /** lazy(initializer): synchronized, computed on first read. */
    @SuppressWarnings("rawtypes")
    public static LazyValue N(Function0 initializer) {
        return new LazyValue.Synchronized(LazyKt.lazy(initializer));
    }
}
