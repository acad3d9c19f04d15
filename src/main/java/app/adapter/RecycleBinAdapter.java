/*
 * Lists recycle-bin media items through ListAdapter, binding each row from a RecycleItemBinding
 * with a badge that marks selection. Taps and long presses go through RecycleSelectionHandler into
 * toggleSelection. That method updates selectedItems and hasSelection, then casts the listener to
 * RecycleBinActivity and tells it to enter selection mode with the count or to leave it, and
 * rebinds every row. In normal mode a tap goes to RecycleItemClickListener, which passes the row
 * position on.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.activity.RecycleBinActivity;
import com.zenvalix.pixstore.viewer.model.RecycleMediaModel;

import app.binding.layout.RecycleItemBinding;
import app.binding.layout.RecycleItemBindingImpl;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RecycleBinAdapter extends ListAdapter {
    public final Context context;
    /**
     * True while selectedItems is non-empty; each bind copies it into the row's click listener.
     */
    public boolean hasSelection;
    public final RecycleBinListener listener;
    /**
     * toggleSelection adds a model only when it is absent, so it adds no model twice.
     */
    public final ArrayList<RecycleMediaModel> selectedItems = new ArrayList<>();

    public RecycleBinAdapter(Context context, RecycleBinListener recycleBinListener) {
        super(new ItemDiffCallback(2));
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(recycleBinListener, "listener");
        this.context = context;
        this.listener = recycleBinListener;
    }

    public final void toggleSelection(RecycleMediaModel model) {
        ArrayList<RecycleMediaModel> selected = this.selectedItems;
        if (selected.contains(model)) {
            selected.remove(model);
        } else {
            selected.add(model);
        }
        this.hasSelection = !selected.isEmpty();
        RecycleBinListener recycleBinListener = this.listener;
        int size = selected.size();
        // The listener must be a RecycleBinActivity, or the cast throws ClassCastException; the
        // getClass call on the next line throws NullPointerException if the listener is null.
        RecycleBinActivity recycleBinActivity = (RecycleBinActivity) recycleBinListener;
        recycleBinActivity.getClass();
        // Example: the first selection gives size 1 and calls enterSelectionMode(1); removing the
        // last item gives size 0 and calls exitSelectionMode.
        if (size > 0) {
            recycleBinActivity.enterSelectionMode(size);
        } else {
            recycleBinActivity.exitSelectionMode();
        }
        // All rows are rebound because each one holds the selection mode from its last bind.
        notifyDataSetChanged();
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecycleItemViewHolder recycleItemViewHolder = (RecycleItemViewHolder) holder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        RecycleMediaModel recycleMediaModel = (RecycleMediaModel) item;
        // Selection is checked with equals against the item at this position.
        boolean isSelected = this.selectedItems.contains(getItem(position));
        boolean selectionMode = this.hasSelection;
        RecycleSelectionHandler tapHandler = new RecycleSelectionHandler(this, 0);
        RecycleSelectionHandler longPressHandler = new RecycleSelectionHandler(this, 1);
        RecycleItemBindingImpl recycleItemBindingImpl = (RecycleItemBindingImpl) recycleItemViewHolder.binding;
        // store the item on the binding and flag it as changed
        recycleItemBindingImpl.media = recycleMediaModel;
        // mDirtyFlags is updated under the binding's monitor, so a concurrent update made under the
        // same monitor is not lost.
        synchronized (recycleItemBindingImpl) {
            recycleItemBindingImpl.mDirtyFlags |= 1L;
        }
        synchronized (recycleItemBindingImpl) {}
        // requestRebind schedules the binding and executePendingBindings runs it at once, so the
        // row shows the new item before the badge and listeners are set.
        recycleItemBindingImpl.requestRebind();
        recycleItemViewHolder.binding.executePendingBindings();
        // The badge appears only in selection mode, showing the selected or the unselected icon.
        recycleItemViewHolder.binding.badge.setVisibility(!selectionMode ? View.GONE : View.VISIBLE);
        recycleItemViewHolder.binding.badge.setImageResource(isSelected ? R.drawable.ic_select_item : R.drawable.ic_deselect_item);
        // The listener keeps this bind's position and selection mode.
        recycleItemViewHolder.binding.mRoot.setOnClickListener(new RecycleItemClickListener(selectionMode, tapHandler, recycleMediaModel, recycleItemViewHolder, position));
        // The long-press handler is kind 1, which sets selection mode before toggling.
        recycleItemViewHolder.binding.mRoot.setOnLongClickListener(new MediaLongClickListener(longPressHandler, recycleMediaModel, 2));
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        // inflate the item layout through data binding
        RecycleItemBinding recycleItemBinding = (RecycleItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.row_recycle_img_preview, recyclerView);
        Intrinsics.checkNotNullExpressionValue(recycleItemBinding, "inflate(...)");
        return new RecycleItemViewHolder(this.context, recycleItemBinding);
    }
}
