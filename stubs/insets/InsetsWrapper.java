// Stand-in for AndroidX Core's WindowInsetsCompat, under the name the code uses.
package insets;

import android.view.WindowInsets;

/**
 * Window insets handed to an InsetsListener.
 */
public final class InsetsWrapper {
    public final InsetsImpl impl;
    private final WindowInsets platform;

    public InsetsWrapper(WindowInsets platform) {
        this.platform = platform;
        this.impl = new InsetsImpl(platform);
    }

    /** The bottom system-window inset in pixels. */
    public int getBottomInset() {
        return this.platform.getSystemWindowInsetBottom();
    }
}
