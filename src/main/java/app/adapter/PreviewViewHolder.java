package app.adapter;

import com.google.android.gms.internal.ads.eH;

import app.binding.layout.GestureViewerBinding;

import u0.u0_2;

/**
 * Keeps its adapter so click handlers can reach adapter.context to start video playback.
 */
public final class PreviewViewHolder extends u0_2 {
    public final PreviewAdapter adapter;
    public final GestureViewerBinding binding;

    public PreviewViewHolder(PreviewAdapter previewAdapter, GestureViewerBinding gestureViewerBinding) {
        super(gestureViewerBinding.rootView);
        eH.k(gestureViewerBinding, "binding");
        this.adapter = previewAdapter;
        this.binding = gestureViewerBinding;
    }
}
