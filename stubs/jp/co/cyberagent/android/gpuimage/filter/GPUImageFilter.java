// Stand-in for the GPU filter library's base filter (GPUImageFilter). The GL renderer is not
// rebuilt: filters keep their parameters, and those with a colour matrix are drawn through it.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.ColorMatrix;
import android.util.SparseArray;

import java.util.LinkedList;

/**
 * A filter that leaves the image unchanged; the base of every other filter. Values set for a
 * shader location are queued and stored when ifNeedInit next runs.
 */
public class GPUImageFilter {
    private final LinkedList<Runnable> runOnDraw = new LinkedList<>();
    protected final SparseArray<Float> floats = new SparseArray<>();

    /** Runs the changes queued since the last draw. */
    public void ifNeedInit() {
        // The library's ifNeedInit only runs init once, and its queued tasks run at each draw
        // instead.
        synchronized (runOnDraw) {
            while (!runOnDraw.isEmpty()) {
                runOnDraw.removeFirst().run();
            }
        }
    }

    public void setFloat(int location, float value) {
        synchronized (runOnDraw) {
            runOnDraw.addLast(() -> floats.put(location, value));
        }
    }

    /** The colour matrix this filter applies, or null when it draws the image unchanged. */
    public ColorMatrix colorMatrix() {
        return null;
    }
}
