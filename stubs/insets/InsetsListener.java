// Stand-in for AndroidX Core's OnApplyWindowInsetsListener, under the name the code uses.
package insets;

import android.view.View;

/**
 * Applies window insets to a view and returns the insets left for its children.
 */
public interface InsetsListener {

    InsetsWrapper onApplyInsets(View view, InsetsWrapper insets);
}
