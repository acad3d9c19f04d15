// Stand-in for AndroidX Core's ViewCompat.getZ.
package compat;

import android.view.View;

/**
 * Reads a view's depth: elevation plus translation Z.
 */
public final class ViewDepthCompat {

    private ViewDepthCompat() {
    }

    public static float getZ(View view) {
        return view.getZ();
    }
}
