/*
 * Forwards a tap on a preview image to the adapter's listener by casting it to
 * PreviewPhotoVideoActivity and calling onMediaClick. Both kinds do the same thing.
 */
package app.adapter;

import android.view.View;

import com.zenvalix.pixstore.viewer.activity.PreviewPhotoVideoActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewClickListener implements View.OnClickListener {
    public final int kind;
    public final PreviewAdapter owner;

    public PreviewClickListener(PreviewAdapter previewAdapter, int kind) {
        this.kind = kind;
        this.owner = previewAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        PreviewAdapter previewAdapter = this.owner;
        switch (kind){
            case 0:
                Intrinsics.checkNotNullParameter(previewAdapter, "this$0");
                // The cast throws ClassCastException if the listener is any other PreviewListener.
                PreviewListener previewListener = previewAdapter.listener;
                ((PreviewPhotoVideoActivity) previewListener).onMediaClick();
                break;
            default:
                Intrinsics.checkNotNullParameter(previewAdapter, "this$0");
                PreviewListener listener = previewAdapter.listener;
                ((PreviewPhotoVideoActivity) listener).onMediaClick();
                break;
        }
    }
}
