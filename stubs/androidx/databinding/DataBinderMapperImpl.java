// Stand-in for the root mapper AndroidX Data Binding generates for the app: it asks the app's own
// mapper and the libraries' mappers that one depends on.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the app's mapper and, through collectDependencies, every mapper it needs; the first that
 * knows a layout makes its binding.
 */
public final class DataBinderMapperImpl extends DataBinderMapper {
    private final List<DataBinderMapper> mappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        addMapper(new com.zenvalix.pixstore.viewer.DataBinderMapperImpl());
    }

    private void addMapper(DataBinderMapper mapper) {
        for (DataBinderMapper known : mappers) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        mappers.add(mapper);
        for (Object dependency : mapper.collectDependencies()) {
            addMapper((DataBinderMapper) dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        // Null once no mapper knows the layout; AndroidX's merged mapper first loads
        // feature-module mappers and asks again.
        return null;
    }
}
