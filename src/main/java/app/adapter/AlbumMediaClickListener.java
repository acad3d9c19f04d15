/*
 * Acts on a tap on one album media tile using values fixed when the tile was bound. In selection
 * mode it passes the model to the kind-0 selection handler. Otherwise it hands the holder's
 * activity to AdsHelper.showInterstitialFrom, together with an OpenAlbumMediaPreviewAction built
 * from the holder, media index and origin.
 */
package app.adapter;

import android.view.View;

import com.zenvalix.pixstore.viewer.model.AllMediaModel;

import actions.OpenAlbumMediaPreviewAction;
import ads.AdsHelper;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tap handler for one media tile. Selection mode and position are captured when the tile is bound,
 * not when it is tapped.
 */
public final class AlbumMediaClickListener implements View.OnClickListener {
    /**
     * Receives media when the tile was bound in selection mode.
     */
    public final Function1 clickListener;
    public final AlbumMediaViewHolder holder;
    /**
     * Ignored in selection mode; only the preview action reads it.
     */
    public final int position;
    public final String isFrom;
    public final boolean isSelectionMode;
    public final AllMediaModel media;

    public AlbumMediaClickListener(boolean isSelectionMode, AlbumMediaSelectionHandler clickListener, AllMediaModel media, AlbumMediaViewHolder holder, int position, String isFrom) {
        this.isSelectionMode = isSelectionMode;
        this.clickListener = clickListener;
        this.media = media;
        this.holder = holder;
        this.position = position;
        this.isFrom = isFrom;
    }

    @Override
    public final void onClick(View it) {
        Function1 clickListener = this.clickListener;
        // These checks throw before either branch runs if a captured value is null.
        Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
        AllMediaModel media = this.media;
        Intrinsics.checkNotNullParameter(media, "$media");
        AlbumMediaViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        String isFrom = this.isFrom;
        Intrinsics.checkNotNullParameter(isFrom, "$isFrom");
        // In selection mode a tap toggles the item instead of opening it.
        if (this.isSelectionMode) {
            clickListener.invoke(media);
            return;
        }
        // position is the count of media entries before this tile, so headers are not counted.
        AdsHelper.showInterstitialFrom((AppCompatActivity) holder.context, new OpenAlbumMediaPreviewAction(holder, this.position, isFrom));
    }
}
