/*
 * Opens the preview screen for a tapped album tile once the ad flow finishes. onFinished builds
 * the intent from the holder's context and album fields, plus the position and source tag stored
 * at construction.
 */
package actions;

import android.content.Context;
import android.content.Intent;

import com.zenvalix.pixstore.viewer.activity.PreviewPhotoVideoActivity;

import ads.Finishable;
import app.adapter.AlbumMediaViewHolder;

/**
 * Opens the tapped media tile in the preview once the ad flow is over. The preview starts at the
 * tile's position and loads the same source and album the tile came from.
 */
public final class OpenAlbumMediaPreviewAction implements Finishable {
    public final AlbumMediaViewHolder holder;
    public final int position;
    public final String isFrom;

    public OpenAlbumMediaPreviewAction(AlbumMediaViewHolder holder, int position, String isFrom) {
        this.holder = holder;
        this.position = position;
        this.isFrom = isFrom;
    }

    @Override // ads.Finishable
    public final void onFinished() {
        // The holder's fields are read when the flow finishes, not when this action is built, so
        // the values current at that moment are sent.
        Context context = this.holder.context;
        Intent intent = new Intent(context, PreviewPhotoVideoActivity.class);
        // The receiving screen looks these values up by key, so renaming a key here means renaming
        // it on the reading side as well.
        intent.putExtra("isFrom", this.isFrom);
        intent.putExtra("imgPosition", this.position);
        intent.putExtra("albumName", this.holder.albumName);
        intent.putExtra("albumId", this.holder.albumId);
        context.startActivity(intent);
    }
}
