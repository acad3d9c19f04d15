// Stand-in for the GPU filter library's renderer. No GL surface is made; it holds the image and
// filter to draw and the changes queued for the next draw.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import java.util.LinkedList;

/**
 * Holds the image and the filter the next draw uses. Changes are queued with runOnDraw and run,
 * in order, before each draw.
 */
public final class GPUImageRenderer {
    /**
     * Never changed here, while in the library it holds the uploaded texture.
     */
    public int glTextureId = -1;
    public Bitmap bitmap;
    public GPUImageFilter filter = new GPUImageFilter();
    private final LinkedList<Runnable> runOnDraw = new LinkedList<>();

    public void runOnDraw(Runnable runnable) {
        synchronized (runOnDraw) {
            runOnDraw.addLast(runnable);
        }
    }

    /**
     * recycle is ignored and no texture is made, while the library's renderer uploads the bitmap
     * to GL and recycles it when asked.
     */
    public void setImageBitmap(Bitmap bitmap, boolean recycle) {
        this.bitmap = bitmap;
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    /** Runs the queued changes, then prepares the filter. */
    public void runPending() {
        synchronized (runOnDraw) {
            while (!runOnDraw.isEmpty()) {
                runOnDraw.removeFirst().run();
            }
        }
        filter.ifNeedInit();
    }

    /** Draws the image through the filter's colour matrix, or unchanged when it has none. */
    public static Bitmap draw(Bitmap source, GPUImageFilter filter) {
        if (source == null) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        ColorMatrix matrix = filter != null ? filter.colorMatrix() : null;
        if (matrix != null) {
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        }
        new Canvas(result).drawBitmap(source, 0f, 0f, paint);
        return result;
    }
}
