// Stand-in for the GPU filter library's GPUImageView: an ImageView that shows the filtered image.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Shows its image through the current filter, redrawn whenever the image or the filter changes.
 */
public class GPUImageView extends ImageView {
    private final GPUImage gpuImage;

    public GPUImageView(Context context) {
        this(context, null);
    }

    public GPUImageView(Context context, AttributeSet attrs) {
        // The library's GPUImageView is a FrameLayout holding a GL surface, not an ImageView.
        super(context, attrs);
        gpuImage = new GPUImage(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setImage(Bitmap bitmap) {
        gpuImage.currentBitmap = bitmap;
        setImageBitmap(gpuImage.getBitmapWithFilterApplied());
    }

    public void setFilter(GPUImageFilter filter) {
        gpuImage.filter = filter;
        setImageBitmap(gpuImage.getBitmapWithFilterApplied());
    }

    public GPUImage getGPUImage() {
        return gpuImage;
    }
}
