// Stand-in for AndroidX Core's ViewCompat: getZ and getTransitionName.
package androidx.core.view;

import android.view.View;

/**
 * View properties read the same way on every API level.
 */
public final class ViewCompat {

    private ViewCompat() {
    }

    /** A view's depth: elevation plus translation Z. */
    public static float getZ(View view) {
        return view.getZ();
    }

    /** A view's transition name. */
    public static String getTransitionName(View view) {
        return view.getTransitionName();
    }
}
