// Stand-in for AndroidX ViewBinding's ViewBinding.
package androidx.viewbinding;

import android.view.View;

/**
 * A layout's views, looked up once; getRoot is the inflated layout.
 */
public interface ViewBinding {
    View getRoot();
}
