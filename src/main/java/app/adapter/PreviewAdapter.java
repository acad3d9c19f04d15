/*
 * Binds a list of media items to GestureViewerBinding rows for previewing. Each row shows the item
 * either in the first gesture view or, with an overlay, in the second, and Glide loads the file
 * path into the view shown. setItems replaces the whole list and rebinds. Taps on an image view go
 * to a PreviewClickListener; taps on the overlay go to MediaActionClickListener kind 0, which
 * opens the file in a video player chooser.
 */
package app.adapter;

import android.view.View;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.model.AllMediaModel;
import com.zenvalix.pixstore.viewer.model.MediaType;

import app.binding.layout.GestureViewerBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The adapter's own copy of the items; only setItems changes it.
     */
    public final ArrayList<AllMediaModel> items = new ArrayList<>();
    public final PreviewListener listener;

    public PreviewAdapter(Context context, PreviewListener previewListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(previewListener, "listener");
        this.context = context;
        this.listener = previewListener;
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PreviewViewHolder previewViewHolder = (PreviewViewHolder) holder;
        AllMediaModel allMediaModel = this.items.get(position);
        Intrinsics.checkNotNullParameter(allMediaModel, "mediaItem");
        // isVideo picks the media type, and that type's ordinal selects the branch below.
        MediaType mediaType = allMediaModel.isVideo ? MediaType.VIDEO : MediaType.IMAGE;
        PreviewAdapter previewAdapter = previewViewHolder.adapter;
        String str = allMediaModel.filePath;
        GestureViewerBinding gestureViewerBinding = previewViewHolder.binding;
        int ordinal = mediaType.ordinal();
        // Ordinal 1 shows the second view with the overlay, and ordinal 0 shows only the first
        // view. Any other ordinal changes nothing, so the holder keeps whatever it showed from its
        // last bind.
        if (ordinal != 0) {
            if (ordinal == 1) {
                // Each branch sets all three visibilities because holders are reused, and a row
                // last bound by the other branch would otherwise keep that branch's views.
                gestureViewerBinding.first.setVisibility(View.GONE);
                gestureViewerBinding.second.setVisibility(View.VISIBLE);
                gestureViewerBinding.overlay.setVisibility(View.VISIBLE);
                // Glide shows the placeholder drawable until the file at str has loaded into the
                // view, and ties the request to the adapter's context.
                com.bumptech.glide.RequestBuilder requestBuilder = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(previewAdapter.context).load(str).placeholder(R.drawable.b_placeholder_bg);
                GestureImageView gestureImageView = gestureViewerBinding.second;
                requestBuilder.into(gestureImageView);
                // A click on the overlay plays the item; a click on the image itself goes to the
                // listener through PreviewClickListener.
                gestureViewerBinding.overlay.setOnClickListener(new MediaActionClickListener(previewViewHolder, 0, allMediaModel));
                gestureImageView.setOnClickListener(new PreviewClickListener(previewAdapter, 1));
            }
        } else {
            gestureViewerBinding.first.setVisibility(View.VISIBLE);
            gestureViewerBinding.second.setVisibility(View.GONE);
            gestureViewerBinding.overlay.setVisibility(View.GONE);
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(previewAdapter.context).load(str).placeholder(R.drawable.b_placeholder_bg)).into(gestureViewerBinding.first);
            gestureViewerBinding.first.setOnClickListener(new PreviewClickListener(previewAdapter, 0));
        }
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        GestureViewerBinding gestureViewerBinding = GestureViewerBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
        return new PreviewViewHolder(this, gestureViewerBinding);
    }

    /**
     * Copies the caller's elements into this adapter's list, so later changes to the caller's list
     * are not seen until setItems is called again; notifyDataSetChanged then rebinds every row.
     */
    public final void setItems(List<AllMediaModel> list) {
        Intrinsics.checkNotNullParameter(list, "mediaList1");
        ArrayList<AllMediaModel> arrayList = this.items;
        arrayList.clear();
        arrayList.addAll(list);
        notifyDataSetChanged();
    }
}
