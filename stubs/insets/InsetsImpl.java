// Stand-in for AndroidX Core's WindowInsetsCompat.Impl, under the name the code uses.
package insets;

import android.view.WindowInsets;

import geometry.Insets;

/**
 * Reads the platform window insets by type mask (WindowInsets.Type).
 */
public final class InsetsImpl {
    private final WindowInsets platform;

    public InsetsImpl(WindowInsets platform) {
        this.platform = platform;
    }

    public Insets getInsets(int typeMask) {
        android.graphics.Insets insets = this.platform.getInsets(typeMask);
        return new Insets(insets.left, insets.top, insets.right, insets.bottom);
    }
}
