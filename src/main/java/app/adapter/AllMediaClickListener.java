/*
 * One instance is made per tile bind, so the selection mode and openWithFlag it acts on are the
 * ones current at that bind. Selection is checked first, so a video tapped in selection mode is
 * toggled rather than played.
 */
package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zenvalix.pixstore.viewer.model.AllMediaModel;

import ads.AdsHelper;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tap handler for a grid tile. Selection mode toggles the item. A video opens in an external
 * player picked through a chooser. Other media go through ShowInterstitialAction, with mode 0 when
 * openWithFlag is set and 1 otherwise.
 */
public final class AllMediaClickListener implements View.OnClickListener {
    /**
     * Handler that receives media when the tile was bound in selection mode.
     */
    public final Function1 clickListener;
    public final AllMediaViewHolder owner;
    public final boolean isSelectionMode;
    public final AllMediaModel media;
    /**
     * Read only for non-video items outside selection mode.
     */
    public final boolean openWithFlag;

    public AllMediaClickListener(boolean isSelectionMode, AllMediaSelectionHandler clickListener, AllMediaModel media, boolean openWithFlag, AllMediaViewHolder owner) {
        this.isSelectionMode = isSelectionMode;
        this.clickListener = clickListener;
        this.media = media;
        this.openWithFlag = openWithFlag;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        Function1 clickListener = this.clickListener;
        // These checks throw if a captured value is null, before any branch runs.
        Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
        AllMediaModel media = this.media;
        Intrinsics.checkNotNullParameter(media, "$allMediaModel");
        AllMediaViewHolder mediaViewHolder = this.owner;
        Intrinsics.checkNotNullParameter(mediaViewHolder, "this$0");
        if (this.isSelectionMode) {
            clickListener.invoke(media);
        } else if (media.isVideo) {
            // filePath is parsed as it stands, with no file scheme added.
            Uri uri = Uri.parse(media.filePath);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(uri, "video/*");
            // The chooser lets the user pick a player every time instead of using a stored
            // default.
            mediaViewHolder.context.startActivity(Intent.createChooser(intent, "Choose an app to play video"));
        } else if (this.openWithFlag) {
            // The owner's context must be an AppCompatActivity, or this cast throws
            // ClassCastException.
            AdsHelper.showInterstitialFrom((AppCompatActivity) mediaViewHolder.context, new ShowInterstitialAction(mediaViewHolder, 0));
        } else {
            AdsHelper.showInterstitialFrom((AppCompatActivity) mediaViewHolder.context, new ShowInterstitialAction(mediaViewHolder, 1));
        }
    }
}
