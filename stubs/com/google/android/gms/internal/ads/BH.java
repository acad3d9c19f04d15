// Stand-in for a helper class merged under a shrunk name: the app's stored settings, Kotlin's
// closeFinally (kotlin.io), the Tasks API's forResult and whenAll, and a layout check.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

import java.io.Closeable;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.io.CloseableKt;
import tasks.ClientInfo;
import tasks.Task;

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

    /** A task already finished with value. */
    public static ClientInfo m(Object value) {
        ClientInfo task = new ClientInfo();
        task.onDone(value);
        return task;
    }

    /** A task that finishes once every task in tasks has finished. */
    public static ClientInfo L(List tasks) {
        final ClientInfo all = new ClientInfo();
        if (tasks.isEmpty()) {
            all.onDone(null);
            return all;
        }
        final AtomicInteger remaining = new AtomicInteger(tasks.size());
        for (Object task : tasks) {
            ((Task) task).continueWith(Runnable::run, finished -> {
                if (remaining.decrementAndGet() == 0) {
                    all.onDone(null);
                }
                return null;
            });
        }
        return all;
    }

    /** Whether view is laid out right to left. */
    public static boolean u(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
