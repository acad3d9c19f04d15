/*
 * Handles clicks on the filter screen. Kind 0 goes back; any other kind saves the filtered image.
 * To save, it reloads a scaled copy of activity.imagePath and renders it in a new GPUImage with
 * the filter at activity.selectedFilterIndex. It then writes the result as a JPEG into the app's
 * external Pictures directory. The filter table is rebuilt on every click with fixed parameters,
 * and the selected index is looked up by its position in that table. A successful save passes the
 * file's absolute path to ImageSavedRunnable on the UI thread. An I/O failure shows an error toast
 * instead.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;

import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.SetImageBitmapTask;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDilationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHalftoneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSolarizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWeakPixelInclusionFilter;
import app.media.util.MediaUtils;
import app.task.DispatchRunnable;
import app.files.FileNameBuilder;
import saving.ImageSavedRunnable;
import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.activity.FilterImageActivity;
import com.zenvalix.pixstore.viewer.model.FilterOptionModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

public final class FilterImageClickListener implements View.OnClickListener {

    public final FilterImageActivity activity;
    /**
     * 0 means back; every other value takes the save path.
     */
    public final int kind;

    public FilterImageClickListener(FilterImageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Set in the index check below, then given to both the GPUImage and its renderer.
        GPUImageFilter filter;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;

            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A fresh GPUImage on each click, so no renderer state from a previous click or
                // from the previews carries over.
                GPUImage builder = new GPUImage(activity);
                String imagePath = activity.imagePath;
                // imagePath and the scaled bitmap must be non-null here. The loaded bitmap
                // also replaces activity.bitmap, so later previews use this copy.
                Intrinsics.checkNotNull(imagePath);
                Bitmap bitmap = activity.loadScaledBitmap(imagePath);
                Intrinsics.checkNotNull(bitmap);
                activity.bitmap = bitmap;
                // The bitmap is set directly on the GPUImage field and also queued to the renderer
                // below, so both hold the same image.
                builder.currentBitmap = bitmap;
                GPUImageRenderer pipeline = builder.renderer;
                // The source must be queued on the pipeline before the filter is set, so that
                // getBitmapWithFilterApplied() draws this bitmap.
                pipeline.runOnDraw(new SetImageBitmapTask(pipeline, bitmap, false));
                builder.requestRender();

                // Read before the table is built. It selects by position, so the order of the
                // entries below defines what each index means.
                int selectedIndex = activity.selectedFilterIndex;
                // There are 24 entries, so valid indexes run from 0 to 23. Index 0, "None", is a
                // plain GPUImageFilter, and the image is saved unchanged apart from re-encoding.
                // For example, index 5 selects Brightness with 0.2 and index 16 selects Hue with
                // 90.
                FilterOptionModel[] filters = new FilterOptionModel[24];
                filters[0] = new FilterOptionModel("None", new GPUImageFilter(), null);
                filters[1] = new FilterOptionModel("Sepia", new GPUImageSepiaToneFilter(), null);
                filters[2] = new FilterOptionModel("Grayscale", new GPUImageGrayscaleFilter(), null);
                filters[3] = new FilterOptionModel("Invert", new GPUImageColorInvertFilter(), null);
                filters[4] = new FilterOptionModel("Sharpen", new GPUImageSharpenFilter(2.0f), null);
                filters[5] = new FilterOptionModel("Brightness", new GPUImageBrightnessFilter(0.2f), null);
                filters[6] = new FilterOptionModel("Sobel Edge", new GPUImageSobelEdgeDetectionFilter(), null);
                filters[7] = new FilterOptionModel("Sketch", new GPUImageSketchFilter(), null);
                filters[8] = new FilterOptionModel("Contrast", new GPUImageContrastFilter(1.5f), null);
                filters[9] = new FilterOptionModel("Toon", new GPUImageToonFilter(), null);
                filters[10] = new FilterOptionModel("Emboss", new GPUImageEmbossFilter(), null);
                filters[11] = new FilterOptionModel("Vignette", new GPUImageVignetteFilter(), null);
                filters[12] = new FilterOptionModel("Haze", new GPUImageHazeFilter(), null);
                filters[13] = new FilterOptionModel("Gamma", new GPUImageGammaFilter(2.0f), null);
                filters[14] = new FilterOptionModel("Saturation", new GPUImageSaturationFilter(1.5f), null);
                filters[15] = new FilterOptionModel("Exposure", new GPUImageExposureFilter(0.5f), null);
                filters[16] = new FilterOptionModel("Hue", new GPUImageHueFilter(90.0f), null);
                filters[17] = new FilterOptionModel("Monochrome", new GPUImageMonochromeFilter(new float[]{0.6f, 0.45f, 0.3f, 1.0f}), null);
                filters[18] = new FilterOptionModel("Gaussian Blur", new GPUImageGaussianBlurFilter(), null);
                filters[19] = new FilterOptionModel("Solarize", new GPUImageSolarizeFilter(), null);
                filters[20] = new FilterOptionModel("Posterize", new GPUImagePosterizeFilter(), null);
                filters[21] = new FilterOptionModel("Halftone", new GPUImageHalftoneFilter(), null);
                filters[22] = new FilterOptionModel("Dilation", new GPUImageDilationFilter(), null);
                filters[23] = new FilterOptionModel("Weak Pixel", new GPUImageWeakPixelInclusionFilter(), null);
                // listOf wraps the array as a fixed-size list, which is used only for the bounds
                // check and lookup.
                List filterList = CollectionsKt.listOf(filters);
                // A negative or too-large index falls back to GPUImageFilter and saves the image
                // unfiltered, with no error.
                if (selectedIndex >= 0 && selectedIndex < filterList.size()) {
                    filter = ((FilterOptionModel) filterList.get(selectedIndex)).filter;
                } else {
                    filter = new GPUImageFilter();
                }
                // The filter is stored on the GPUImage here and queued to the renderer on the next
                // line, following the same order as the bitmap step above.
                builder.filter = filter;
                GPUImageRenderer pipeline2 = builder.renderer;
                pipeline2.runOnDraw(new DispatchRunnable(pipeline2, 24, filter));
                builder.requestRender();
                // If this returns null, nothing is written and no message is shown.
                Bitmap rendered = builder.getBitmapWithFilterApplied();
                if (rendered != null) {
                    // The name has the form "Filtered_" + yyyyMMdd_HHmmss + ".jpg". Locale.ENGLISH
                    // keeps the digits ASCII whatever the device language is.
                    String fileName = FileNameBuilder.join("Filtered_", new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date()), ".jpg");
                    // This is the app's own external Pictures directory. Unlike the save on the
                    // edit screen, nothing here asks the media scanner to index the file.
                    File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        // closeFinally closes the stream, attaching the failure of the write if there was one
                        try {
                            // JPEG at the highest quality, 100.
                            rendered.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(fileOutputStream, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(fileOutputStream, null);
                        String absolutePath = file.getAbsolutePath();
                        // ImageSavedRunnable is given kind 9 and the absolute path, and it runs on
                        // the UI thread.
                        activity.runOnUiThread(new ImageSavedRunnable(activity, 9, absolutePath));
                        return;
                    } catch (IOException e) {
                        e.printStackTrace();
                        String message = activity.getString(R.string.error_saving_image);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        MediaUtils.showToast(activity, message);
                        return;
                    }
                }
                return;
        }
    }
}
