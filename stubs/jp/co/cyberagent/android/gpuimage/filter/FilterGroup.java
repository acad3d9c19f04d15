// Stand-in for the GPU filter library's filter group.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.ColorMatrix;

import jp.co.cyberagent.android.gpuimage.filter.NoOpFilter;

import java.util.List;

/**
 * Several filters applied in list order; their colour matrices are combined into one.
 */
public class FilterGroup extends NoOpFilter {
    public final List filters;

    public FilterGroup(List filters) {
        this.filters = filters;
    }

    @Override
    public void prepare() {
        super.prepare();
        for (Object filter : filters) {
            ((NoOpFilter) filter).prepare();
        }
    }

    @Override
    public ColorMatrix colorMatrix() {
        ColorMatrix combined = null;
        for (Object filter : filters) {
            ColorMatrix matrix = ((NoOpFilter) filter).colorMatrix();
            if (matrix != null) {
                if (combined == null) {
                    combined = new ColorMatrix();
                }
                // postConcat applies the earlier filters first.
                combined.postConcat(matrix);
            }
        }
        return combined;
    }
}
