// Stand-in for AndroidX ViewBindings.findChildViewById, under the name some callers use.
package views;

import android.view.View;

/**
 * Finds a view by id below a root.
 */
public final class ViewLookup {

    private ViewLookup() {
    }

    public static View findChild(View rootView, int id) {
        return ViewFinder.findChildViewById(rootView, id);
    }
}
