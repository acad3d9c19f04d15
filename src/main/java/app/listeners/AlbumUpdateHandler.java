/*
 * Acts as a one-argument Kotlin function that receives album data and shows it on the album
 * preview screen. Depending on the mode, the input is either a flat media list, which is sorted,
 * grouped by formatted day and displayed, or an already grouped map, which is displayed as is. For
 * mode 0 it also toggles the list and empty views and decides whether the favorites native ad or
 * the banner container is shown.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.activity.PreviewAlbumActivity;
import com.zenvalix.pixstore.viewer.model.AllMediaModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ads.AdsHelper;
import app.binding.layout.AlbumBinding;
import app.media.util.MediaUtils;
import app.files.FileNameBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlbumUpdateHandler extends Lambda implements Function1 {

    public final PreviewAlbumActivity activity;

    /**
     * invoke sends 0 and 2 to groupAndShow and 1 or any other value to showAlbums.
     */
    public final int mode;

    public AlbumUpdateHandler(PreviewAlbumActivity activity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    public final void groupAndShow(List<AllMediaModel> list) {
        // A null list is ignored, so the screen keeps whatever it showed before.
        if (list == null) {
            return;
        }
        switch (mode) {
            case 0:
                // The LinkedHashMap keeps days in the order they are first met in this sorted
                // output, so section order follows the sort. For example, two items from one day
                // followed by one from another give two keys holding lists of 2 and 1.
                Iterable filtered = FileNameBuilder.sortMedia(14, list);
                LinkedHashMap groups = new LinkedHashMap<>();
                // Group the media by their formatted day
                for (Object item : filtered) {
                    String day = MediaUtils.formatDate("dd MMM yyyy", ((AllMediaModel) item).createdDate);
                    Object group = groups.get(day);
                    if (group == null) {
                        group = new ArrayList<>();
                        groups.put(day, group);
                    }
                    ((List) group).add(item);
                }
                PreviewAlbumActivity.showGroupedMedia(activity, groups);
                if (!groups.isEmpty()) {
                    ((AlbumBinding) activity.getBinding()).recyclerView.setVisibility(View.VISIBLE);
                    ((AlbumBinding) activity.getBinding()).emptyView.setVisibility(View.GONE);
                    // Outside the favorites screen the method stops here and the banner container
                    // is left as it is.
                    if (!activity.isFromFav) {
                        return;
                    }
                    // The preference defaults to true when it has never been written, so the ad is
                    // shown unless it was turned off.
                    if (activity.getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getBoolean("KEY_FAVORITE_NATIVE", true)) {
                        // nativeAdLoaded stops a second ad load when this runs again for the same
                        // activity.
                        if (!activity.nativeAdLoaded) {
                            AdsHelper.loadNativeAd((ViewGroup) activity.findViewById(R.id.native_ad_container_favorite), activity, false);
                            activity.nativeAdLoaded = true;
                        }
                        return;
                    }
                } else {
                    ((AlbumBinding) activity.getBinding()).recyclerView.setVisibility(View.GONE);
                    ((AlbumBinding) activity.getBinding()).emptyView.setVisibility(View.VISIBLE);
                }
                // Reached when the map is empty, or on the favorites screen with the preference
                // off, and hides the banner ad container.
                activity.findViewById(R.id.bannerAdContainer).setVisibility(View.GONE);
                return;
            default:
                // Mode 2 only groups and displays; it changes no view visibility and loads no ads.
                Iterable filtered2 = FileNameBuilder.sortMedia(15, list);
                LinkedHashMap groups2 = new LinkedHashMap<>();
                for (Object item2 : filtered2) {
                    String day2 = MediaUtils.formatDate("dd MMM yyyy", ((AllMediaModel) item2).createdDate);
                    Object group2 = groups2.get(day2);
                    if (group2 == null) {
                        group2 = new ArrayList<>();
                        groups2.put(day2, group2);
                    }
                    ((List) group2).add(item2);
                }
                PreviewAlbumActivity.showGroupedMedia(activity, groups2);
                return;
        }
    }

    public final void showAlbums(Map<String, ? extends List<AllMediaModel>> map) {
        switch (mode) {
            case 1:
                Intrinsics.checkNotNull(map);
                // In mode 1 an empty map closes the screen instead of showing an empty list.
                if (!map.isEmpty()) {
                    PreviewAlbumActivity.showGroupedMedia(activity, map);
                } else {
                   activity.finish();
                }
                break;
            default:
                // checkNotNull throws if the map is null, in both branches.
                Intrinsics.checkNotNull(map);
                PreviewAlbumActivity.showGroupedMedia(activity, map);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                groupAndShow((List) obj);
                return unit;
            case 1:
                showAlbums((Map) obj);
                return unit;
            case 2:
                groupAndShow((List) obj);
                return unit;
            default:
                showAlbums((Map) obj);
                return unit;
        }
    }
}
