package app.listeners;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;

import androidx.lifecycle.Y_2;
import app.filterengine.FilterPipeline;
import app.filterengine.FilterPreviewBuilder;
import app.filters.ChannelFilter;
import app.filters.ColorMatrixFilter;
import app.filters.DilationFilter;
import app.filters.EdgeFilter;
import app.filters.EmbossFilter;
import app.filters.GaussianBlurFilter;
import app.filters.HalftoneFilter;
import app.filters.NoOpFilter;
import app.filters.ParameterizedFilter;
import app.filters.PosterizeFilter;
import app.filters.SharpenFilter;
import app.filters.ToonFilter;
import app.filters.VignetteFilter;
import app.filters.WeakPixelFilter;
import app.media.util.MediaUtils;
import app.runnables.DispatchRunnable;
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

/**
 * Click handler for the filter screen; kind 0 goes back, and any other kind renders the selected
 * filter at full setup and saves it.
 */
public final class FilterImageClickListener implements View.OnClickListener {

    public final FilterImageActivity activity;
    public final int kind;

    public FilterImageClickListener(FilterImageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NoOpFilter filter;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;

            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FilterPreviewBuilder builder = new FilterPreviewBuilder(activity);
                String str = activity.imagePath;
                // imagePath and the scaled bitmap must be non-null here. The loaded bitmap
                // also replaces activity.bitmap, so later previews use this copy.
                Intrinsics.checkNotNull(str);
                Bitmap bitmapLoadScaledBitmap = activity.loadScaledBitmap(str);
                Intrinsics.checkNotNull(bitmapLoadScaledBitmap);
                activity.bitmap = bitmapLoadScaledBitmap;
                builder.sourceBitmap = bitmapLoadScaledBitmap;
                FilterPipeline pipeline = builder.pipeline;
                // The source must be queued on the pipeline before the filter is set, so that
                // render() draws this bitmap.
                pipeline.runOnDraw(new Y_2(pipeline, bitmapLoadScaledBitmap, false, 2));
                builder.apply();

                int i3 = activity.selectedFilterIndex;
                // This table has 24 entries, indexed 0 to 23. Their order must match the list
                // shown to the user, because selectedFilterIndex is used as a position in it.
                FilterOptionModel[] filterOptionModelArr = new FilterOptionModel[24];
                filterOptionModelArr[0] = new FilterOptionModel("None", new NoOpFilter(), null);
                filterOptionModelArr[1] = new FilterOptionModel("Sepia", new ColorMatrixFilter(), null);
                filterOptionModelArr[2] = new FilterOptionModel("Grayscale", new ChannelFilter(1), null);
                filterOptionModelArr[3] = new FilterOptionModel("Invert", new ChannelFilter(0), null);
                filterOptionModelArr[4] = new FilterOptionModel("Sharpen", new SharpenFilter(2.0f), null);
                filterOptionModelArr[5] = new FilterOptionModel("Brightness", new ParameterizedFilter(0, 0.2f), null);
                filterOptionModelArr[6] = new FilterOptionModel("Sobel Edge", new EdgeFilter(1), null);
                filterOptionModelArr[7] = new FilterOptionModel("Sketch", new EdgeFilter(0), null);
                filterOptionModelArr[8] = new FilterOptionModel("Contrast", new ParameterizedFilter(1, 1.5f), null);
                filterOptionModelArr[9] = new FilterOptionModel("Toon", new ToonFilter(), null);
                filterOptionModelArr[10] = new FilterOptionModel("Emboss", new EmbossFilter(), null);
                filterOptionModelArr[11] = new FilterOptionModel("Vignette", new VignetteFilter(), null);
                filterOptionModelArr[12] = new FilterOptionModel("Haze", new HalftoneFilter(1), null);
                filterOptionModelArr[13] = new FilterOptionModel("Gamma", new ParameterizedFilter(3, 2.0f), null);
                filterOptionModelArr[14] = new FilterOptionModel("Saturation", new ParameterizedFilter(5, 1.5f), null);
                filterOptionModelArr[15] = new FilterOptionModel("Exposure", new ParameterizedFilter(2, 0.5f), null);
                filterOptionModelArr[16] = new FilterOptionModel("Hue", new ParameterizedFilter(4, 90.0f), null);
                filterOptionModelArr[17] = new FilterOptionModel("Monochrome", new ColorMatrixFilter(new float[]{0.6f, 0.45f, 0.3f, 1.0f}), null);
                filterOptionModelArr[18] = new FilterOptionModel("Gaussian Blur", new GaussianBlurFilter(), null);
                filterOptionModelArr[19] = new FilterOptionModel("Solarize", new ParameterizedFilter(), null);
                filterOptionModelArr[20] = new FilterOptionModel("Posterize", new PosterizeFilter(), null);
                filterOptionModelArr[21] = new FilterOptionModel("Halftone", new HalftoneFilter(0), null);
                filterOptionModelArr[22] = new FilterOptionModel("Dilation", new DilationFilter(), null);
                filterOptionModelArr[23] = new FilterOptionModel("Weak Pixel", new WeakPixelFilter(), null);
                List listW = CollectionsKt.listOf(filterOptionModelArr);
                // A negative or too-large index falls back to NoOpFilter and saves the image
                // unfiltered, with no error.
                if (i3 >= 0 && i3 < listW.size()) {
                    filter = ((FilterOptionModel) listW.get(i3)).filter;
                } else {
                    filter = new NoOpFilter();
                }
                NoOpFilter filter2 = filter;
                builder.filter = filter2;
                FilterPipeline pipeline2 = builder.pipeline;
                pipeline2.runOnDraw(new DispatchRunnable(pipeline2, 24, filter2));
                builder.apply();
                Bitmap bitmapRender = builder.render();
                // A null render skips the save entirely, without a message.
                if (bitmapRender != null) {
                    // Locale.ENGLISH keeps the timestamp digits ASCII whatever the device locale.
                    // The name follows the pattern Filtered_yyyyMMdd_HHmmss.jpg.
                    String str2 = FileNameBuilder.join("Filtered_", new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date()), ".jpg");
                    // Output goes to the app's own Pictures directory under external files, not
                    // next to the source image.
                    File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), str2);
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        // closeFinally closes the stream, attaching the failure of the write if there was one
                        try {
                            bitmapRender.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(fileOutputStream, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(fileOutputStream, null);
                        String absolutePath = file.getAbsolutePath();
                        // The saved path is handed to the activity on the UI thread.
                        activity.runOnUiThread(new ImageSavedRunnable(activity, 9, absolutePath));
                        return;
                    } catch (IOException e) {
                        // On failure the error message is shown and nothing is handed back to the
                        // activity.
                        e.printStackTrace();
                        String string = activity.getString(R.string.error_saving_image);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        MediaUtils.showToast(activity, string);
                        return;
                    }
                }
                return;
        }
    }
}
