// Stand-in for AndroidX Core's OnApplyWindowInsetsListener.
package androidx.core.view;

import android.view.View;

/**
 * Applies window insets to a view and returns the insets left for its children.
 */
public interface OnApplyWindowInsetsListener {

    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
