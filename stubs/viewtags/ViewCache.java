// Stand-in for AndroidX Core's ViewCompat static view map, under the name the code uses.
package viewtags;

import java.util.WeakHashMap;

/**
 * Per-view data kept without holding the views alive.
 */
public final class ViewCache {
    public static final WeakHashMap tags = new WeakHashMap();

    private ViewCache() {
    }
}
