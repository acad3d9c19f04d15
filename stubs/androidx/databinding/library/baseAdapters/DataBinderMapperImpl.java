// Stand-in for the mapper of AndroidX Data Binding's base adapters library, which has no layouts
// of its own.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

/**
 * Knows no layouts.
 */
public final class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        return null;
    }
}
