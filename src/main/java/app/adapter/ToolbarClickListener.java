package app.adapter;

import android.view.View;

import com.google.android.gms.internal.ads.eH;

/**
 * Holds a MediaAdapter and a kind. For either kind, onClick reads the adapter's listener, so a
 * null listener throws NullPointerException.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final MediaAdapter owner;

    public ToolbarClickListener(MediaAdapter mediaAdapter, int kind) {
        this.kind = kind;
        this.owner = mediaAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        MediaAdapter mediaAdapter = this.owner;
        switch (kind) {
            case 0:
                eH.k(mediaAdapter, "this$0");
                mediaAdapter.listener.getClass();
                break;
            default:
                eH.k(mediaAdapter, "this$0");
                mediaAdapter.listener.getClass();
                break;
        }
    }
}
