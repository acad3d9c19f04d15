// Stand-in for AndroidX Core's ContextCompat.getDrawable.
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Loads a drawable resource in the context's theme.
 */
public final class DrawableLoader {

    private DrawableLoader() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
