// Stand-in for a helper class merged under a shrunk name: the app's stored settings and Kotlin's
// closeFinally (kotlin.io).
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Static helpers as the code calls them.
 */
public final class BH {
    /** The context the measurement flags read with; unset until the measurement client starts. */
    public static volatile Context a;

    private static final String PREFS = "myalbum.photo.gallery.vault";

    private BH() {
    }

    /** A stored string setting, or "" when unset. */
    public static String r(Context context, String key) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, "");
    }

    /** A stored boolean setting, or defaultValue when unset. */
    public static boolean o(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    /** Closes resource after a use block; a close failure is added to cause, if there was one. */
    public static void j(Closeable resource, Throwable cause) {
        CloseableKt.closeFinally(resource, cause);
    }
}
