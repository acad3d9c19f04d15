// Stand-in for AndroidX Core's ViewCompat.getTransitionName, under the name the code uses.
package viewtags;

import android.view.View;

/**
 * Reads a view's transition name.
 */
public final class ViewTagUtils {

    private ViewTagUtils() {
    }

    public static String getTag(View view) {
        return view.getTransitionName();
    }
}
