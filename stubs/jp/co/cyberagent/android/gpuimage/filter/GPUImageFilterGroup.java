// Stand-in for the GPU filter library's filter group.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.ColorMatrix;

import java.util.List;

/**
 * Several filters applied in list order; their colour matrices are combined into one.
 */
public class GPUImageFilterGroup extends GPUImageFilter {
    public final List filters;

    public GPUImageFilterGroup(List filters) {
        // A null list is kept here and fails on first use, while the library's group swaps in an
        // empty list.
        this.filters = filters;
    }

    @Override
    public void ifNeedInit() {
        super.ifNeedInit();
        for (Object filter : filters) {
            ((GPUImageFilter) filter).ifNeedInit();
        }
    }

    @Override
    public ColorMatrix colorMatrix() {
        ColorMatrix combined = null;
        for (Object filter : filters) {
            ColorMatrix matrix = ((GPUImageFilter) filter).colorMatrix();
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
