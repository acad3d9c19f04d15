// Stand-in for AndroidX Core's ContextCompat.getColor, under the name some callers use.
package compat;

import android.content.Context;

import app.compat.ColorCompat;

/**
 * Reads a colour resource.
 */
public final class ColorLookup {

    private ColorLookup() {
    }

    public static int getColor(Context context, int id) {
        return ColorCompat.getColor(context, id);
    }
}
