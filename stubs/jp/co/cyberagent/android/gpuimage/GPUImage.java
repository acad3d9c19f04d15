// Stand-in for the GPU filter library's off-screen GPUImage. No GL context is made; the image is
// drawn with Android's canvas.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Renders currentBitmap through filter into a new bitmap.
 */
public final class GPUImage {
    public final Context context;
    public final GPUImageRenderer renderer = new GPUImageRenderer();
    public final Frame pendingFrame = new Frame();
    public Bitmap currentBitmap;
    public GPUImageFilter filter = new GPUImageFilter();

    public GPUImage(Context context) {
        this.context = context;
    }

    /** Applies the changes queued on the renderer. */
    public void requestRender() {
        // Runs the queue at once, while the library only asks its GL view to redraw later.
        renderer.runPending();
    }

    /** The source image with the current filter applied; null without a source. */
    public Bitmap getBitmapWithFilterApplied() {
        requestRender();
        filter.ifNeedInit();
        Bitmap bitmap = GPUImageRenderer.draw(currentBitmap, filter);
        synchronized (pendingFrame) {
            pendingFrame.complete();
            pendingFrame.notifyAll();
        }
        return bitmap;
    }

    /** Marks that a requested frame has been drawn; waiters synchronise on it. */
    public static final class Frame {
        public boolean done;

        public void complete() {
            done = true;
        }
    }
}
