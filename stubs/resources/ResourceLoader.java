// Stand-in for AndroidX Core's ContextCompat.getDrawable, under the name the code uses.
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Loads a drawable resource in the context's theme.
 */
public final class ResourceLoader {

    private ResourceLoader() {
    }

    public static Drawable loadDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
