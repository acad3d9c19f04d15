/*
 * Handles taps for several adapters with one class, choosing the behavior by actionType: 0 for
 * ColorAdapter, 1 for crop ratio options, 2 for filter options, 3 for language options, and any
 * other value for DrawableAdapter. Each branch casts owner to the adapter type it expects and then
 * casts that adapter's listener to a concrete activity. The constructor's actionType must
 * therefore match the adapter passed in. Selection state is written to the adapter and the
 * affected rows are redrawn before the host activity is updated.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.zenvalix.pixstore.viewer.activity.CropImgActivity;
import com.zenvalix.pixstore.viewer.activity.FilterImageActivity;
import com.zenvalix.pixstore.viewer.activity.LanguageActivity;
import com.zenvalix.pixstore.viewer.model.FilterOptionModel;
import com.zenvalix.pixstore.viewer.model.LanguageModel;

import java.util.Objects;

import app.binding.layout.CropBinding;
import app.binding.layout.FilterBinding;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import kotlin.jvm.internal.Intrinsics;

public final class ChoiceClickListener implements View.OnClickListener {
    public final int actionType;
    public final RecyclerView.Adapter owner;
    /**
     * The tapped row's index for most adapters; DrawableAdapter passes a drawable resource id here
     * instead.
     */
    public final int position;

    public ChoiceClickListener(RecyclerView.Adapter recyclerAdapter, int position, int actionType) {
        this.actionType = actionType;
        this.owner = recyclerAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionType = this.actionType;
        int position = this.position;
        RecyclerView.Adapter recyclerAdapter = this.owner;
        switch (actionType) {
            case 0:
                ColorAdapter colorAdapter = (ColorAdapter) recyclerAdapter;
                Intrinsics.checkNotNullParameter(colorAdapter, "this$0");
                // The host gets the color value itself. The check mark then moves because every
                // row is redrawn, since the previously selected row is not tracked separately; a
                // repeat tap still calls the host and redraws.
                Object color = colorAdapter.colors.get(position);
                colorAdapter.listener.invoke(color);
                colorAdapter.selectedPosition = position;
                colorAdapter.notifyDataSetChanged();
                return;
            case 1:
                OptionAdapter cropAdapter = (OptionAdapter) recyclerAdapter;
                Intrinsics.checkNotNullParameter(cropAdapter, "this$0");
                int previous = cropAdapter.selectedPosition;
                // The old and new rows, one each, are refreshed only when the choice changes, so
                // tapping the current option redraws nothing but still reapplies its ratio below.
                if (previous != position) {
                    cropAdapter.selectedPosition = position;
                    cropAdapter.mObservable.notifyItemRangeChanged(previous, null, 1);
                    cropAdapter.mObservable.notifyItemRangeChanged(cropAdapter.selectedPosition, null, 1);
                }
                CropOptionListener cropHost = (CropOptionListener) cropAdapter.listener;
                // The crop adapter's listener must be a CropImgActivity; the crop view is reached
                // through that activity's binding.
                CropImgActivity cropImgActivity = (CropImgActivity) cropHost;
                // Position 0 is free cropping; the other positions lock a fixed aspect ratio.
                switch (position) {
                    case 0:
                        ((CropBinding) cropImgActivity.getBinding()).cropView.setFixedAspectRatio(false);
                        return;
                    case 1:
                    // Several positions share a ratio: 1 and 10 both give 1:1, and 4, 12 and 14
                    // all give 9:16.
                    case 10:
                        ((CropBinding) cropImgActivity.getBinding()).cropView.setAspectRatio(1, 1);
                        ((CropBinding) cropImgActivity.getBinding()).cropView.setFixedAspectRatio(true);
                        return;
                    case 2:
                        ((CropBinding) cropImgActivity.getBinding()).cropView.setAspectRatio(3, 4);
                        ((CropBinding) cropImgActivity.getBinding()).cropView.setFixedAspectRatio(true);
                        return;
                    case 3:
                        ((CropBinding) cropImgActivity.getBinding()).cropView.setAspectRatio(4, 3);
                        ((CropBinding) cropImgActivity.getBinding()).cropView.setFixedAspectRatio(true);
                        return;
                    case 4:
                    case 12:
                    case 14:
                        ((CropBinding) cropImgActivity.getBinding()).cropView.setAspectRatio(9, 16);
                        ((CropBinding) cropImgActivity.getBinding()).cropView.setFixedAspectRatio(true);
                        return;
                    case 5:
                    case 15:
                        ((CropBinding) cropImgActivity.getBinding()).cropView.setAspectRatio(2, 3);
                        ((CropBinding) cropImgActivity.getBinding()).cropView.setFixedAspectRatio(true);
                        return;
                    case 6:
                        ((CropBinding) cropImgActivity.getBinding()).cropView.setAspectRatio(3, 2);
                        ((CropBinding) cropImgActivity.getBinding()).cropView.setFixedAspectRatio(true);
                        return;
                    case 7:
                        ((CropBinding) cropImgActivity.getBinding()).cropView.setAspectRatio(4, 6);
                        ((CropBinding) cropImgActivity.getBinding()).cropView.setFixedAspectRatio(true);
                        return;
                    case 8:
                        ((CropBinding) cropImgActivity.getBinding()).cropView.setAspectRatio(5, 7);
                        ((CropBinding) cropImgActivity.getBinding()).cropView.setFixedAspectRatio(true);
                        return;
                    case 9:
                        ((CropBinding) cropImgActivity.getBinding()).cropView.setAspectRatio(10, 8);
                        ((CropBinding) cropImgActivity.getBinding()).cropView.setFixedAspectRatio(true);
                        return;
                    case 11:
                    case 13:
                        ((CropBinding) cropImgActivity.getBinding()).cropView.setAspectRatio(4, 5);
                        ((CropBinding) cropImgActivity.getBinding()).cropView.setFixedAspectRatio(true);
                        return;
                    // Positions past 15 leave the crop view's ratio settings unchanged.
                    default:
                        return;
                }
            case 2:
                OptionAdapter filterAdapter = (OptionAdapter) recyclerAdapter;
                Intrinsics.checkNotNullParameter(filterAdapter, "this$0");
                int previousFilter = filterAdapter.selectedPosition;
                // The same guarded two-row refresh as in the crop branch, so a repeat tap redraws
                // nothing.
                if (previousFilter != position) {
                    filterAdapter.selectedPosition = position;
                    filterAdapter.mObservable.notifyItemRangeChanged(previousFilter, null, 1);
                    filterAdapter.mObservable.notifyItemRangeChanged(filterAdapter.selectedPosition, null, 1);
                }
                FilterHost filterHost = (FilterHost) filterAdapter.listener;
                // The filter comes from the tapped FilterOptionModel and is applied directly to
                // the activity's filterView, after the index is recorded as selectedFilterIndex.
                GPUImageFilter filter = ((FilterOptionModel) filterAdapter.items.get(position)).filter;
                FilterImageActivity filterImageActivity = (FilterImageActivity) filterHost;
                Objects.requireNonNull(filterImageActivity);
                Intrinsics.checkNotNullParameter(filter, "filter");
                filterImageActivity.selectedFilterIndex = position;
                ((FilterBinding) filterImageActivity.getBinding()).filterView.setFilter(filter);
                return;
            case 3:
                OptionAdapter languageAdapter = (OptionAdapter) recyclerAdapter;
                Intrinsics.checkNotNullParameter(languageAdapter, "this$0");
                languageAdapter.selectedPosition = position;
                // Unlike the crop and filter branches, the whole list is redrawn on every tap,
                // even a repeat of the current choice.
                languageAdapter.notifyDataSetChanged();
                LanguageOptionListener languageHost = (LanguageOptionListener) languageAdapter.listener;
                String code = ((LanguageModel) languageAdapter.items.get(position)).code;
                LanguageActivity languageActivity = (LanguageActivity) languageHost;
                Objects.requireNonNull(languageActivity);
                Intrinsics.checkNotNullParameter(code, "code");
                languageActivity.selectedPosition = position;
                // The language choice is only stored on the activity as a position and a code;
                // nothing in this branch applies it.
                languageActivity.selectedLanguageCode = code;
                return;
            // Any other actionType is treated as a DrawableAdapter tap.
            default:
                DrawableAdapter drawableAdapter = (DrawableAdapter) recyclerAdapter;
                Intrinsics.checkNotNullParameter(drawableAdapter, "this$0");
                // The callback receives position boxed as an Integer, which for DrawableAdapter is
                // the drawable resource id of the tapped image.
                drawableAdapter.onItemClick.invoke(Integer.valueOf(position));
                return;
        }
    }
}
