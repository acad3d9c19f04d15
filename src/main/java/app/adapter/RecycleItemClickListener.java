/*
 * Handles a tap on a recycle-bin row using state fixed when the row was bound. In selection mode
 * the tap toggles the item through the selection handler. Otherwise it passes the holder's
 * context, cast to an activity, and an action built from the bound position and holder to
 * AdsHelper.showInterstitialFrom.
 */
package app.adapter;

import android.view.View;

import com.zenvalix.pixstore.viewer.model.RecycleMediaModel;

import ads.AdsHelper;
import app.callback.OpenRecycleBinPreviewAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class RecycleItemClickListener implements View.OnClickListener {
    public final Function1 clickListener;
    public final RecycleMediaModel media;
    public final RecycleItemViewHolder owner;
    public final boolean selectionMode;
    public final int position;

    public RecycleItemClickListener(boolean selectionMode, RecycleSelectionHandler selectionHandler, RecycleMediaModel recycleMediaModel, RecycleItemViewHolder recycleItemViewHolder, int position) {
        this.selectionMode = selectionMode;
        this.clickListener = selectionHandler;
        this.media = recycleMediaModel;
        this.owner = recycleItemViewHolder;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int position = this.position;
        RecycleItemViewHolder recycleItemViewHolder = this.owner;
        Function1 clickListener = this.clickListener;
        boolean selectionMode = this.selectionMode;
        Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
        RecycleMediaModel recycleMediaModel = this.media;
        Intrinsics.checkNotNullParameter(recycleMediaModel, "$media");
        Intrinsics.checkNotNullParameter(recycleItemViewHolder, "this$0");
        // selectionMode is the value from the row's last bind, not the adapter's current flag.
        if (selectionMode) {
            clickListener.invoke(recycleMediaModel);
            return;
        }
        // The holder's context must be an AppCompatActivity, or this cast throws
        // ClassCastException.
        androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) recycleItemViewHolder.context;
        // The position is the one captured when the row was bound.
        OpenRecycleBinPreviewAction openPreview = new OpenRecycleBinPreviewAction(position, recycleItemViewHolder);

        AdsHelper.showInterstitialFrom(activity, openPreview);
    }
}
