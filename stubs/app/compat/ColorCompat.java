// Stand-in for AndroidX Core's ContextCompat.getColor.
package app.compat;

import android.content.Context;

/**
 * Reads a colour resource in the context's theme.
 */
public final class ColorCompat {

    private ColorCompat() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
