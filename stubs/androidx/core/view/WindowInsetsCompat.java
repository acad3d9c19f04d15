// Stand-in for AndroidX Core's WindowInsetsCompat.
package androidx.core.view;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/**
 * Window insets handed to an OnApplyWindowInsetsListener.
 */
public final class WindowInsetsCompat {
    public final Impl mImpl;
    private final WindowInsets platform;

    public WindowInsetsCompat(WindowInsets platform) {
        this.platform = platform;
        this.mImpl = new Impl(platform);
    }

    /** The bottom system-window inset in pixels. */
    public int getSystemWindowInsetBottom() {
        return this.platform.getSystemWindowInsetBottom();
    }

    /**
     * Reads the platform window insets by type mask (WindowInsets.Type).
     */
    public static final class Impl {
        private final WindowInsets platform;

        public Impl(WindowInsets platform) {
            this.platform = platform;
        }

        public Insets getInsets(int typeMask) {
            // Calls the platform method from API level 30 directly; the library falls back to
            // older insets below it.
            android.graphics.Insets insets = this.platform.getInsets(typeMask);
            return new Insets(insets.left, insets.top, insets.right, insets.bottom);
        }
    }
}
