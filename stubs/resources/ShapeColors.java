// Stand-in for AndroidX Core's ContextCompat.getColor, under the name the code uses.
package resources;

import android.content.Context;

/**
 * Resolves a colour resource in the context's theme.
 */
public final class ShapeColors {

    private ShapeColors() {
    }

    public static int resolveColor(Context context, int id) {
        return context.getColor(id);
    }
}
