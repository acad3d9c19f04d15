package app.adapter;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;


/**
 * Holds a RecycleBinPreviewAdapter and a kind. For either kind, onClick reads the adapter's listener, so a
 * null listener throws NullPointerException.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final RecycleBinPreviewAdapter owner;

    public ToolbarClickListener(RecycleBinPreviewAdapter mediaAdapter, int kind) {
        this.kind = kind;
        this.owner = mediaAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        RecycleBinPreviewAdapter mediaAdapter = this.owner;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(mediaAdapter, "this$0");
                mediaAdapter.listener.getClass();
                break;
            default:
                Intrinsics.checkNotNullParameter(mediaAdapter, "this$0");
                mediaAdapter.listener.getClass();
                break;
        }
    }
}
