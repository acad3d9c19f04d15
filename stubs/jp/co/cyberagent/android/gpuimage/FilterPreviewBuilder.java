// Stand-in for the GPU filter library's off-screen GPUImage. No GL context is made; the image is
// drawn with Android's canvas.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.NoOpFilter;

/**
 * Renders sourceBitmap through filter into a new bitmap.
 */
public final class FilterPreviewBuilder {
    public final Context context;
    public final FilterPipeline pipeline = new FilterPipeline();
    public final Frame pendingFrame = new Frame();
    public Bitmap sourceBitmap;
    public NoOpFilter filter = new NoOpFilter();

    public FilterPreviewBuilder(Context context) {
        this.context = context;
    }

    /** Applies the changes queued on the pipeline. */
    public void apply() {
        pipeline.runPending();
    }

    /** The source image with the current filter applied; null without a source. */
    public Bitmap render() {
        apply();
        filter.prepare();
        Bitmap bitmap = FilterPipeline.draw(sourceBitmap, filter);
        synchronized (pendingFrame) {
            pendingFrame.complete();
            pendingFrame.notifyAll();
        }
        return bitmap;
    }

    public Bitmap a() {
        return render();
    }

    /** Marks that a requested frame has been drawn; waiters synchronise on it. */
    public static final class Frame {
        public boolean done;

        public void complete() {
            done = true;
        }
    }
}
