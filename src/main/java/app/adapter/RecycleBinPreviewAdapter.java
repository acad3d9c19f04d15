/*
 * Shows recycle-bin items one per page, loading each file with Glide into one of two
 * GestureImageViews: the first for images, the second plus a clickable overlay for videos.
 * onCreateViewHolder makes every holder with this adapter as owner. onBindViewHolder attaches
 * ToolbarClickListener to the visible image and, for videos, MediaActionClickListener to the
 * overlay. Callers fill mediaItems and must notify the adapter themselves, since no method here
 * changes the list.
 */
package app.adapter;

import android.view.View;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.model.MediaType;
import com.zenvalix.pixstore.viewer.model.RecycleMediaModel;

import java.util.ArrayList;

import adapter.MediaClickListener;
import app.binding.layout.GestureViewerBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pager-style adapter over mediaItems, which callers fill directly; the count always equals its
 * current size.
 */
public final class RecycleBinPreviewAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final MediaClickListener listener;
    /**
     * Holds RecycleMediaModel entries; onBindViewHolder casts each one it binds.
     */
    public final ArrayList mediaItems;

    public RecycleBinPreviewAdapter(Context context, MediaClickListener mediaClickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mediaClickListener, "listener");
        this.context = context;
        this.listener = mediaClickListener;
        this.mediaItems = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.mediaItems.size();
    }

    /**
     * Holders are recycled, so each branch sets the visibility of all three views.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecycleBinPreviewViewHolder mediaViewHolder = (RecycleBinPreviewViewHolder) viewHolder;
        // The cast throws ClassCastException if mediaItems holds any other type.
        RecycleMediaModel recycleMediaModel = (RecycleMediaModel) this.mediaItems.get(position);
        Intrinsics.checkNotNullParameter(recycleMediaModel, "mediaItem");
        // The branch depends on MediaType declaration order, since ordinal 0 and 1 are tested.
        // Reordering the enum swaps which layout images and videos get.
        MediaType mediaType = recycleMediaModel.isVideo ? MediaType.VIDEO : MediaType.IMAGE;
        int ordinal = mediaType.ordinal();
        // owner is the adapter given in onCreateViewHolder, which is this adapter for every holder
        // made here.
        RecycleBinPreviewAdapter mediaAdapter = mediaViewHolder.owner;
        GestureViewerBinding gestureViewerBinding = mediaViewHolder.binding;
        // The path string goes to Glide as it stands, in both branches.
        String filePath = recycleMediaModel.filePath;
        if (ordinal == 0) {
            // The overlay may keep an old click listener here, but it is hidden.
            gestureViewerBinding.first.setVisibility(View.VISIBLE);
            gestureViewerBinding.second.setVisibility(View.GONE);
            gestureViewerBinding.overlay.setVisibility(View.GONE);
            GestureImageView gestureImageView = gestureViewerBinding.first;
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(mediaAdapter.context).load(filePath).placeholder(R.drawable.b_placeholder_bg)).into(gestureImageView);
            // Kind 0 for the image view; the video view below gets kind 1.
            gestureImageView.setOnClickListener(new ToolbarClickListener(mediaAdapter, 0));
        } else if (ordinal == 1) {
            gestureViewerBinding.first.setVisibility(View.GONE);
            GestureImageView secondImageView = gestureViewerBinding.second;
            // Shown together with the overlay; the first view is hidden, so only one image is
            // visible per page.
            secondImageView.setVisibility(View.VISIBLE);
            ImageView imageView = gestureViewerBinding.overlay;
            imageView.setVisibility(View.VISIBLE);
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(mediaAdapter.context).load(filePath).placeholder(R.drawable.b_placeholder_bg)).into(secondImageView);
            // Only this branch shows the overlay and gives it the holder and model, so it can act
            // on this exact item.
            imageView.setOnClickListener(new MediaActionClickListener(mediaViewHolder, 1, recycleMediaModel));
            // Both branches attach the toolbar listener to the holder's owning adapter rather than
            // to this.
            secondImageView.setOnClickListener(new ToolbarClickListener(mediaAdapter, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        // viewType is ignored because there is only one layout; each holder gets this adapter as
        // its owner.
        return new RecycleBinPreviewViewHolder(this, GestureViewerBinding.inflate(from, recyclerView));
    }
}
