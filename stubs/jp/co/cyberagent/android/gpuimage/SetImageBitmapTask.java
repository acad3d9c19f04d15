// Stand-in for the GPU filter library's queued task that sets the image the pipeline draws.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

/**
 * Queued with runOnDraw so the image changes between draws.
 */
public final class SetImageBitmapTask implements Runnable {
    public final GPUImageRenderer pipeline;
    public final Bitmap bitmap;
    public final boolean recycle;

    public SetImageBitmapTask(GPUImageRenderer pipeline, Bitmap bitmap, boolean recycle) {
        this.pipeline = pipeline;
        this.bitmap = bitmap;
        this.recycle = recycle;
    }

    @Override
    public void run() {
        pipeline.setImageBitmap(bitmap, recycle);
    }
}
