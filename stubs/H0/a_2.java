// Stand-in for AndroidX ViewBinding's ViewBinding under the shrunk name the generated bindings
// implement; b() is their getRoot.
package H0;

import android.view.View;

import viewbinding.ViewBinding;

/**
 * A layout binding whose root is b(). It is a binding under every name the screens use.
 */
public interface a_2 extends ViewBinding, binding.LayoutBinding, bindings.LayoutBinding, core.LayoutBinding,
        bindingcore.ScreenBinding {
    View b();

    @Override
    default View getRoot() {
        return b();
    }
}
