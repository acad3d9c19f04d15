// Stand-in for AndroidX Core's GravityCompat: the relative gravity constants.
package androidx.core.view;

import android.view.Gravity;

/**
 * Gravity values that follow the layout direction.
 */
public final class GravityCompat {
    public static final int START = Gravity.START;

    private GravityCompat() {
    }
}
