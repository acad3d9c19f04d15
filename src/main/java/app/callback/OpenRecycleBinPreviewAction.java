/*
 * Opens the recycle-bin preview screen for a tapped row once onFinished is called, using the
 * holder's context to start the activity.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;

import com.zenvalix.pixstore.viewer.activity.PreviewRecycleBinActivity;

import ads.Finishable;
import app.adapter.RecycleItemViewHolder;

/**
 * Runs once the ad flow after a recycle-bin row tap is over: opens the recycle-bin preview at the
 * tapped position.
 */
public final class OpenRecycleBinPreviewAction implements Finishable {
    public final int position;
    public final RecycleItemViewHolder holder;

    public OpenRecycleBinPreviewAction(int position, RecycleItemViewHolder holder) {
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onFinished() {
        Context context = this.holder.context;
        // The preview reads its starting item from the "imgPosition" extra; position is the value
        // captured when this action was built and is not re-read from the holder.
        context.startActivity(new Intent(context, PreviewRecycleBinActivity.class).putExtra("imgPosition", this.position));
    }
}
