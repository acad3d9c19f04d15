// Stand-in for AndroidX ViewBindings.findChildViewById, under the shrunk name the code uses.
package W0;

import android.view.View;

import views.ViewFinder;

/**
 * Finds a view by id below a root.
 */
public final class f_2 {

    private f_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T d(View rootView, int id) {
        return (T) ViewFinder.findChildViewById(rootView, id);
    }
}
