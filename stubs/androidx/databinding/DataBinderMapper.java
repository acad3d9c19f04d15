// Stand-in for AndroidX Data Binding's DataBinderMapper.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns an inflated layout into its binding class, or null for a layout it does not know.
 */
public abstract class DataBinderMapper {

    /**
     * Takes no DataBindingComponent here, unlike AndroidX.
     */
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    /** Mappers of the libraries this one builds on, asked too. */
    public List collectDependencies() {
        return Collections.emptyList();
    }
}
