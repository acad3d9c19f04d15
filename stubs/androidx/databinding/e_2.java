// Stand-in for AndroidX Data Binding's ViewDataBinding under the shrunk name the generated
// bindings extend; ViewDataBinding does the work, d is its root.
package androidx.databinding;

import android.view.View;

/**
 * A generated layout binding.
 */
public abstract class e_2 extends ViewDataBinding {
    /** The root view. */
    public final View d;

    protected e_2(View root) {
        super(root);
        this.d = root;
    }
}
