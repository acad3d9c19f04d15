/*
 * Handles a tap on one album row, using the album, holder and mode captured when the row was
 * bound. In direct-select mode it only passes the album's albumId to the listener. Otherwise it
 * asks AdsHelper to show an interstitial from the holder's activity, handing over an
 * OpenScreenFinishable built from the holder and album as the callback.
 */
package app.adapter;

import android.view.View;

import com.zenvalix.pixstore.viewer.model.AlbumModel;

import actions.OpenScreenFinishable;
import ads.AdsHelper;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumClickListener implements View.OnClickListener {
    public final boolean useDirectSelect;
    public final AlbumSelectListener listener;
    public final AlbumModel albumModel;
    public final AlbumViewHolder holder;

    public AlbumClickListener(boolean useDirectSelect, AlbumSelectListener albumSelectListener, AlbumModel albumModel, AlbumViewHolder albumViewHolder) {
        this.useDirectSelect = useDirectSelect;
        this.listener = albumSelectListener;
        this.albumModel = albumModel;
        this.holder = albumViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlbumSelectListener albumSelectListener = this.listener;
        Intrinsics.checkNotNullParameter(albumSelectListener, "$listener");
        AlbumModel albumModel = this.albumModel;
        Intrinsics.checkNotNullParameter(albumModel, "$albumModel");
        AlbumViewHolder albumViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(albumViewHolder, "this$0");
        // The direct-select path returns before the context cast, so it works even when the
        // holder's context is not an activity.
        if (this.useDirectSelect) {
            albumSelectListener.onAlbumSelected(albumModel.albumId);
            return;
        }
        // The holder's context must be an AppCompatActivity, or this cast fails on tap.
        AppCompatActivity activity = (AppCompatActivity) albumViewHolder.context;
        OpenScreenFinishable callback = new OpenScreenFinishable(albumViewHolder, 12, albumModel);
        AdsHelper.showInterstitialFrom(activity, callback);
    }
}
