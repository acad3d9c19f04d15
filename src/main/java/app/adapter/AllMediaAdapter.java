/*
 * Drives a list of media rows: ListAdapter keeps the current items through its differ, each row is
 * bound from a MediaItemBinding, and selectedItems records which models are picked. Taps and long
 * presses on a row reach AllMediaSelectionHandler instances, which call back into toggleSelection.
 * That method updates selectedItems and hasSelection, reports the selection to the
 * MediaListCallback and rebinds every row. getSelectedFiles and getSelectedUris turn the selection
 * into File objects or content URIs for the caller.
 */
package app.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.model.AllMediaModel;

import app.binding.layout.MediaItemBinding;
import app.media.util.MediaListCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AllMediaAdapter extends ListAdapter {
    public final Context context;
    /**
     * True while at least one item is selected; toggleSelection recomputes it, and each bind reads
     * it to set checkmark visibility and what a tap does.
     */
    public boolean hasSelection;
    public final boolean showCheckbox;
    public final MediaListCallback listener;
    /**
     * Selected models in the order they were picked. toggleSelection adds a model only when it is
     * absent, so it adds no duplicates; selectAll copies the current list exactly as given.
     */
    public final ArrayList<AllMediaModel> selectedItems = new ArrayList<>();

    public AllMediaAdapter(Context context, boolean showCheckbox, MediaListCallback mediaListCallback) {
        super(new ItemDiffCallback(1));
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mediaListCallback, "listener");
        this.context = context;
        this.showCheckbox = showCheckbox;
        this.listener = mediaListCallback;
    }

    /**
     * Builds one File per selected model from its filePath, in selection order; an empty selection
     * gives an empty list.
     */
    public final ArrayList getSelectedFiles() {
        ArrayList files = new ArrayList();
        Iterator<AllMediaModel> it = this.selectedItems.iterator();
        while (it.hasNext()) {
            files.add(new File(it.next().filePath));
        }
        return files;
    }

    public final ArrayList<Uri> getSelectedUris() {
        ArrayList<Uri> uris = new ArrayList<>();
        Iterator<AllMediaModel> it = this.selectedItems.iterator();
        while (it.hasNext()) {
            Context context = this.context;
            // The authority is the package name plus ".provider", which must match a FileProvider
            // declared in the manifest, or getUriForFile throws IllegalArgumentException; it also
            // throws if the file lies outside the provider's configured paths.
            uris.add(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(it.next().filePath)));
        }
        return uris;
    }

    /**
     * Replaces the selection with every item in the current list, or only clears it when selectAll
     * is false. Unlike toggleSelection, it does not set hasSelection and does not call the
     * listener.
     */
    public final void selectAll(boolean selectAll) {
        ArrayList<AllMediaModel> selected = this.selectedItems;
        selected.clear();
        if (selectAll) {
            List list = this.differ.currentList;
            Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");
            selected.addAll(list);
        }
        notifyDataSetChanged();
    }

    public final void toggleSelection(AllMediaModel model) {
        ArrayList<AllMediaModel> selected = this.selectedItems;
        // Membership and removal use the model's equals, so tapping the same model a second time
        // deselects it.
        if (selected.contains(model)) {
            selected.remove(model);
        } else {
            selected.add(model);
        }
        // Example: selecting A and then B gives size 2 and hasSelection true; toggling both again
        // empties the list and turns it false.
        this.hasSelection = !selected.isEmpty();
        // The listener receives the adapter's own list, not a copy, so it also sees later changes.
        this.listener.onResult(selected);
        // Every row is rebound because each row's click listener holds the selection mode from its
        // last bind; rebinding only the toggled row would leave the other rows with the old mode
        // and checkmark visibility.
        notifyDataSetChanged();
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AllMediaViewHolder allMediaViewHolder = (AllMediaViewHolder) holder;
        AllMediaModel allMediaModel = (AllMediaModel) getItem(position);
        Intrinsics.checkNotNull(allMediaModel);
        boolean isSelected = this.selectedItems.contains(allMediaModel);
        boolean selectionMode = this.hasSelection;
        // Both handlers hold this adapter; the kind-0 handler goes to the tap listener and the
        // kind-1 handler to the long-press listener.
        AllMediaSelectionHandler tapHandler = new AllMediaSelectionHandler(this, 0);
        AllMediaSelectionHandler longPressHandler = new AllMediaSelectionHandler(this, 1);
        MediaItemBinding mediaItemBinding = allMediaViewHolder.binding;
        mediaItemBinding.setModel(allMediaModel);
        mediaItemBinding.executePendingBindings();
        // The checkmark shows only in selection mode.
        mediaItemBinding.checkmark.setVisibility(!selectionMode ? View.GONE : View.VISIBLE);
        mediaItemBinding.checkmark.setImageResource(isSelected ? R.drawable.ic_select_item : R.drawable.ic_deselect_item);
        // selectionMode is copied into the listener now, so a row acts on the mode from its last
        // bind. This is why every selection change rebinds all rows.
        AllMediaClickListener allMediaClickListener = new AllMediaClickListener(selectionMode, tapHandler, allMediaModel, this.showCheckbox, allMediaViewHolder);
        View view = mediaItemBinding.mRoot;
        view.setOnClickListener(allMediaClickListener);
        view.setOnLongClickListener(new MediaLongClickListener(longPressHandler, allMediaModel, 1));
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        // inflate the item layout through data binding
        MediaItemBinding mediaItemBinding = (MediaItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.row_img_preview, recyclerView);
        Intrinsics.checkNotNullExpressionValue(mediaItemBinding, "inflate(...)");
        return new AllMediaViewHolder(this.context, mediaItemBinding);
    }
}
