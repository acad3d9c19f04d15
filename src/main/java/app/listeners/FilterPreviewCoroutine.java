/*
 * Renders one preview bitmap for each entry in activity.filterModels, starting from the given
 * bitmap and reusing a single GPUImage. It returns a new ArrayList of FilterOptionModel objects,
 * each keeping the entry's name and filter and adding the rendered bitmap. invoke runs a fresh
 * copy made by create and returns that list directly.
 */
package app.listeners;

import android.graphics.Bitmap;

import app.util.FileExtensions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.SetImageBitmapTask;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import kotlin.jvm.functions.Function2;
import app.task.DispatchRunnable;
import com.zenvalix.pixstore.viewer.activity.FilterImageActivity;
import com.zenvalix.pixstore.viewer.model.FilterOptionModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FilterPreviewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FilterImageActivity activity;

    /**
     * The source image for every preview. If it is null, the step that queues it to the renderer
     * is skipped, and rendering uses whatever image the GPUImage already holds.
     */
    public final Bitmap bitmap;


    public FilterPreviewCoroutine(FilterImageActivity activity, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FilterPreviewCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new FilterPreviewCoroutine(this.activity, this.bitmap, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        GPUImage builder = new GPUImage(activity);

        // Must be set before the coroutine runs. Otherwise an UninitializedPropertyAccessException
        // is thrown and no previews are made.
        List<FilterOptionModel> filterModels = activity.filterModels;
        if (filterModels == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filtersList");
            throw null;
        }
        // The size only sets the list's initial capacity. The loop decides how many elements are
        // added.
        ArrayList previews = new ArrayList(FileExtensions.sizeOrDefault(filterModels));
        for (FilterOptionModel model : filterModels) {
            // The bitmap and then the filter are re-queued on each pass, so each render pairs this
            // entry's filter with the source image, not with the previous preview.
            builder.currentBitmap = bitmap;
            GPUImageRenderer pipeline = builder.renderer;
            if (bitmap != null) {
                pipeline.runOnDraw(new SetImageBitmapTask(pipeline, bitmap, false));
            }
            builder.requestRender();
            GPUImageFilter filter = model.filter;
            builder.filter = filter;
            pipeline.runOnDraw(new DispatchRunnable(pipeline, 24, filter));

            builder.requestRender();

            // The result may be null, and it is stored as it is.
            Bitmap rendered = builder.getBitmapWithFilterApplied();

            String name = model.name;

            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(filter, "filter");
            // Previews are added in the order of filterModels, so one position identifies the same
            // filter in both lists.
            previews.add(new FilterOptionModel(name, filter, rendered));
        }
        return previews;
    }


}
