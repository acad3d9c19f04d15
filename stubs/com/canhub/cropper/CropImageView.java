// Stand-in for the cropper library's CropImageView, drawn with Android's own classes.
package com.canhub.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * Shows an image with a crop window over it. In fixed mode the window is the largest centred
 * window of the chosen aspect ratio; in free mode it is the whole image. isFlippedHorizontally and
 * isFlippedVertically flip the image once applyImageMatrix(...) applies them; rotateImage(...)
 * rotates it.
 */
public class CropImageView extends ImageView {
    public boolean isFlippedHorizontally;
    public boolean isFlippedVertically;

    private Bitmap original;
    private Bitmap shown;
    private int rotation;
    private boolean fixedAspectRatio;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private final Rect window = new Rect();
    private final Paint shade = new Paint();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnCropImageCompleteListener cropCompleteListener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        shade.setColor(0x99000000);
        border.setColor(Color.WHITE);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(3f);
    }

    /** Loads the image at uri; a null or unreadable uri leaves the view empty. */
    public void setImageUriAsync(Uri uri) {
        original = null;
        if (uri != null) {
            // Decodes at once on the calling thread; the library loads the uri in a background
            // task and reports through its own listener.
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                original = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                original = null;
            }
        }
        rotation = 0;
        applyImageMatrix(getWidth(), getHeight(), true, false);
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        cropCompleteListener = listener;
    }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        resetWindow();
    }

    /** Sets the aspect ratio the window keeps in fixed mode. */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        resetWindow();
    }

    /** Rotates the image by the given degrees. */
    public void rotateImage(int degrees) {
        rotation = (rotation + degrees) % 360;
        applyImageMatrix(getWidth(), getHeight(), true, false);
    }

    /** Redraws the image with the current rotation and flips, and resets the window. */
    public void applyImageMatrix(int width, int height, boolean center, boolean animate) {
        // width, height, center and animate are ignored: the bitmap is rebuilt from the loaded
        // image and the window reset, where the library applies rotation and flips through the
        // view's image matrix.
        if (original == null) {
            shown = null;
        } else {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            matrix.postScale(isFlippedHorizontally ? -1f : 1f, isFlippedVertically ? -1f : 1f);
            shown = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);
        }
        setImageBitmap(shown);
        resetWindow();
    }

    /**
     * The part of the image inside the window, or null when no image is loaded; that failure is
     * reported to the crop-complete listener.
     */
    public static Bitmap getCroppedImage(CropImageView view, int options) {
        // The library's getCroppedImage returns null without calling the crop-complete listener,
        // which it calls only for asynchronous crops.
        if (view.shown == null) {
            if (view.cropCompleteListener != null) {
                view.cropCompleteListener.onCropImageComplete(view, new CropResult(null, new IllegalStateException("No image to crop")));
            }
            return null;
        }
        Rect w = view.window;
        // options is ignored here: the crop is taken at the shown bitmap's full resolution with no
        // resizing.
        return Bitmap.createBitmap(view.shown, w.left, w.top, w.width(), w.height());
    }

    private void resetWindow() {
        if (shown == null) {
            window.setEmpty();
        } else {
            int width = shown.getWidth();
            int height = shown.getHeight();
            if (fixedAspectRatio && aspectRatioX > 0 && aspectRatioY > 0) {
                // The largest window of the ratio that fits, centred.
                int w = width;
                int h = (int) ((long) width * aspectRatioY / aspectRatioX);
                if (h > height) {
                    h = height;
                    w = (int) ((long) height * aspectRatioX / aspectRatioY);
                }
                w = Math.max(1, w);
                h = Math.max(1, h);
                int left = (width - w) / 2;
                int top = (height - h) / 2;
                window.set(left, top, left + w, top + h);
            } else {
                window.set(0, 0, width, height);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (shown == null) {
            return;
        }
        RectF image = new RectF(0, 0, shown.getWidth(), shown.getHeight());
        RectF crop = new RectF(window);
        Matrix toView = new Matrix(getImageMatrix());
        toView.postTranslate(getPaddingLeft(), getPaddingTop());
        toView.mapRect(image);
        toView.mapRect(crop);
        // Shade the image outside the window, then outline the window.
        canvas.drawRect(image.left, image.top, image.right, crop.top, shade);
        canvas.drawRect(image.left, crop.bottom, image.right, image.bottom, shade);
        canvas.drawRect(image.left, crop.top, crop.left, crop.bottom, shade);
        canvas.drawRect(crop.right, crop.top, image.right, crop.bottom, shade);
        canvas.drawRect(crop, border);
    }

    /** Told the outcome of a crop of the given view. */
    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** Outcome of a crop: the cropped bitmap, or the error that stopped it. */
    public static final class CropResult {
        public final Bitmap bitmap;
        public final Exception error;

        public CropResult(Bitmap bitmap, Exception error) {
            this.bitmap = bitmap;
            this.error = error;
        }
    }
}
