package app.adapter;

import android.view.View;

import com.zenvalix.pixstore.viewer.activity.CropImgActivity;
import com.zenvalix.pixstore.viewer.activity.FilterImageActivity;
import com.zenvalix.pixstore.viewer.activity.LanguageActivity;
import com.zenvalix.pixstore.viewer.model.FilterOptionModel;
import com.zenvalix.pixstore.viewer.model.LanguageModel;

import java.util.Objects;

import app.binding.layout.CropBinding;
import app.binding.layout.FilterBinding;
import app.filters.NoOpFilter;
import kotlin.jvm.functions.Function1;
import recycler.RecyclerAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener for several adapters, chosen by actionType: 0 color, 1 crop ratio, 2 filter, 3
 * language, any other value a drawable pick. For the drawable case, position holds the resource id
 * rather than a row index.
 */
public final class ChoiceClickListener implements View.OnClickListener {
    public final int actionType;
    public final RecyclerAdapter owner;
    public final int position;

    public ChoiceClickListener(RecyclerAdapter recyclerAdapter, int position, int actionType) {
        this.actionType = actionType;
        this.owner = recyclerAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean fixedAspect;
        int actionType = this.actionType;
        int position = this.position;
        RecyclerAdapter recyclerAdapter = this.owner;
        switch (actionType) {
            // The listener gets the color value before the selection moves and every row is
            // rebound.
            case 0:
                ColorAdapter colorAdapter = (ColorAdapter) recyclerAdapter;
                Intrinsics.checkNotNullParameter(colorAdapter, "this$0");
                Object color = colorAdapter.colors.get(position);
                colorAdapter.listener.invoke(color);
                colorAdapter.selectedPosition = position;
                colorAdapter.notifyDataSetChanged();
                return;
            case 1:
                OptionAdapter optionAdapter = (OptionAdapter) recyclerAdapter;
                Intrinsics.checkNotNullParameter(optionAdapter, "this$0");
                // Only the old and new rows are refreshed, and none when the same row is tapped
                // again. The crop ratio below is still applied.
                int previous = optionAdapter.selectedPosition;
                if (previous != position) {
                    optionAdapter.selectedPosition = position;
                    optionAdapter.observable.notifyItemRangeChanged(previous, null, 1);
                    optionAdapter.observable.notifyItemRangeChanged(optionAdapter.selectedPosition, null, 1);
                }
                // The adapter's listener must be the crop activity, or these casts fail.
                CropOptionListener cropHost = (CropOptionListener) optionAdapter.listener;
                CropImgActivity cropImgActivity = (CropImgActivity) cropHost;
                // Position 0 is free cropping; the other positions lock a fixed aspect ratio.
                switch (position) {
                    case 0:
                        ((CropBinding) cropImgActivity.getBinding()).cropView.setFixedAspectRatio(false);
                        return;
                    // Some positions repeat a ratio: 10 as 1, 12 and 14 as 4, 15 as 5, 13 as 11.
                    // Each branch passes two whole numbers, then locks the ratio.
                    case 1:
                    case 10:
                        ((CropBinding) cropImgActivity.getBinding()).cropView.g((int) 1.0f, (int) 1.0f);
                        fixedAspect = true;
                        ((CropBinding) cropImgActivity.getBinding()).cropView.setFixedAspectRatio(fixedAspect);
                        return;
                    case 2:
                        ((CropBinding) cropImgActivity.getBinding()).cropView.g((int) 3.0f, (int) 4.0f);
                        fixedAspect = true;
                        ((CropBinding) cropImgActivity.getBinding()).cropView.setFixedAspectRatio(fixedAspect);
                        return;
                    case 3:
                        ((CropBinding) cropImgActivity.getBinding()).cropView.g((int) 4.0f, (int) 3.0f);
                        fixedAspect = true;
                        ((CropBinding) cropImgActivity.getBinding()).cropView.setFixedAspectRatio(fixedAspect);
                        return;
                    case 4:
                    case 12:
                    case 14:
                        ((CropBinding) cropImgActivity.getBinding()).cropView.g((int) 9.0f, (int) 16.0f);
                        fixedAspect = true;
                        ((CropBinding) cropImgActivity.getBinding()).cropView.setFixedAspectRatio(fixedAspect);
                        return;
                    case 5:
                    case 15:
                        ((CropBinding) cropImgActivity.getBinding()).cropView.g((int) 2.0f, (int) 3.0f);
                        fixedAspect = true;
                        ((CropBinding) cropImgActivity.getBinding()).cropView.setFixedAspectRatio(fixedAspect);
                        return;
                    case 6:
                        ((CropBinding) cropImgActivity.getBinding()).cropView.g((int) 3.0f, (int) 2.0f);
                        fixedAspect = true;
                        ((CropBinding) cropImgActivity.getBinding()).cropView.setFixedAspectRatio(fixedAspect);
                        return;
                    case 7:
                        ((CropBinding) cropImgActivity.getBinding()).cropView.g((int) 4.0f, (int) 6.0f);
                        fixedAspect = true;
                        ((CropBinding) cropImgActivity.getBinding()).cropView.setFixedAspectRatio(fixedAspect);
                        return;
                    case 8:
                        ((CropBinding) cropImgActivity.getBinding()).cropView.g((int) 5.0f, (int) 7.0f);
                        fixedAspect = true;
                        ((CropBinding) cropImgActivity.getBinding()).cropView.setFixedAspectRatio(fixedAspect);
                        return;
                    case 9:
                        ((CropBinding) cropImgActivity.getBinding()).cropView.g((int) 10.0f, (int) 8.0f);
                        fixedAspect = true;
                        ((CropBinding) cropImgActivity.getBinding()).cropView.setFixedAspectRatio(fixedAspect);
                        return;
                    case 11:
                    case 13:
                        ((CropBinding) cropImgActivity.getBinding()).cropView.g((int) 4.0f, (int) 5.0f);
                        fixedAspect = true;
                        ((CropBinding) cropImgActivity.getBinding()).cropView.setFixedAspectRatio(fixedAspect);
                        return;
                    // Positions above 15 leave the crop view unchanged.
                    default:
                        return;
                }
            // Same two-row refresh as cropping. position also indexes the filter list, so it must
            // be inside items.
            case 2:
                OptionAdapter optionAdapter2 = (OptionAdapter) recyclerAdapter;
                Intrinsics.checkNotNullParameter(optionAdapter2, "this$0");
                int previousFilter = optionAdapter2.selectedPosition;
                if (previousFilter != position) {
                    optionAdapter2.selectedPosition = position;
                    optionAdapter2.observable.notifyItemRangeChanged(previousFilter, null, 1);
                    optionAdapter2.observable.notifyItemRangeChanged(optionAdapter2.selectedPosition, null, 1);
                }
                FilterHost filterHost = (FilterHost) optionAdapter2.listener;
                NoOpFilter filter = ((FilterOptionModel) optionAdapter2.items.get(position)).filter;
                FilterImageActivity filterImageActivity = (FilterImageActivity) filterHost;
                Objects.requireNonNull(filterImageActivity);
                Intrinsics.checkNotNullParameter(filter, "filter");
                // The index is stored before the filter is applied to the view.
                filterImageActivity.selectedFilterIndex = position;
                ((FilterBinding) filterImageActivity.getBinding()).filterView.setFilter(filter);
                return;
            // Language choice rebinds every row and only records index and code; nothing is
            // applied on tap.
            case 3:
                OptionAdapter optionAdapter3 = (OptionAdapter) recyclerAdapter;
                Intrinsics.checkNotNullParameter(optionAdapter3, "this$0");
                optionAdapter3.selectedPosition = position;
                optionAdapter3.notifyDataSetChanged();
                LanguageOptionListener languageHost = (LanguageOptionListener) optionAdapter3.listener;
                String code = ((LanguageModel) optionAdapter3.items.get(position)).code;
                LanguageActivity languageActivity = (LanguageActivity) languageHost;
                Objects.requireNonNull(languageActivity);
                Intrinsics.checkNotNullParameter(code, "code");
                languageActivity.selectedPosition = position;
                languageActivity.selectedLanguageCode = code;
                return;
            // Any other actionType is treated as a DrawableAdapter tap; the boxing leaves the
            // value unchanged.
            default:
                DrawableAdapter drawableAdapter = (DrawableAdapter) recyclerAdapter;
                Intrinsics.checkNotNullParameter(drawableAdapter, "this$0");
                Integer valueOf = Integer.valueOf(position);
                Function1 function1 = drawableAdapter.onItemClick;
                Integer valueOf2 = Integer.valueOf(valueOf.intValue());
                function1.invoke(valueOf2);
                return;
        }
    }
}
