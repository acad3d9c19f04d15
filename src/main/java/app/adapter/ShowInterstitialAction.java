/*
 * Builds the preview intent only once the interstitial flow reports it is finished, so the tile's
 * context and position are read then, not at the tap.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;

import com.zenvalix.pixstore.viewer.activity.PreviewPhotoVideoActivity;

import ads.Finishable;

/**
 * Opens the tapped tile's media once the interstitial flow is over. Mode 0 comes from the vault's
 * grid, whose media the preview loads from the vault; mode 1 opens the device's photos.
 */
public final class ShowInterstitialAction implements Finishable {
    public final AllMediaViewHolder holder;
    public final int mode;

    public ShowInterstitialAction(AllMediaViewHolder holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public final void onFinished() {
        Context context = this.holder.context;
        Intent intent = new Intent(context, PreviewPhotoVideoActivity.class);
        // Only mode 0 yields "vault"; mode 1, or any other value such as 2, yields "photo".
        intent.putExtra("isFrom", this.mode == 0 ? "vault" : "photo");
        // The preview lists the same items in the same order, so the tile's position is its page.
        intent.putExtra("imgPosition", this.holder.getBindingAdapterPosition());
        // If the holder has been unbound before onFinished runs, the position sent is
        // RecyclerView.NO_POSITION, which is -1.
        context.startActivity(intent);
    }
}
