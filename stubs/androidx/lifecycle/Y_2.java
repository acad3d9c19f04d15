// A runnable of the GPU filter library that the shrinker merged into an AndroidX Lifecycle class,
// under the shrunk name the code uses; kind 2, the only kind this app makes, sets the image the
// pipeline draws.
package androidx.lifecycle;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;

/**
 * Queued with runOnDraw so the image changes between draws.
 */
public final class Y_2 implements Runnable {
    public final GPUImageRenderer pipeline;
    public final Bitmap bitmap;
    public final boolean recycle;
    public final int kind;

    public Y_2(GPUImageRenderer pipeline, Bitmap bitmap, boolean recycle, int kind) {
        this.pipeline = pipeline;
        this.bitmap = bitmap;
        this.recycle = recycle;
        this.kind = kind;
    }

    @Override
    public void run() {
        pipeline.setImageBitmap(bitmap, recycle);
    }
}
