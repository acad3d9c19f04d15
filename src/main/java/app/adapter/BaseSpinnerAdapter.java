/*
 * Lists string options for a dropdown and can hide the entry at selectedIndex, so the open list
 * shows only the other choices. Counting and binding apply the same skip: with showAll false and a
 * selection, adapter position p maps to items[p] below the selection and to items[p + 1] from it
 * on. Rows are text views from item_spinner, built as QuestionViewHolder objects tied to the
 * owner.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvalix.pixstore.viewer.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class BaseSpinnerAdapter extends RecyclerView.Adapter {
    public final ArrayList items = new ArrayList();
    public boolean showAll;
    /**
     * -1 means nothing is selected, and then every item is shown.
     */
    public int selectedIndex = -1;

    @Override
    public final int getItemCount() {
        // One row fewer than items when showAll is false and an entry is selected, because the
        // selected entry is left out.
        return this.showAll || this.selectedIndex == -1 ? this.items.size() : this.items.size() - 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Binding assumes this adapter is a SpinnerOptionAdapter; any other subclass fails this
        // cast.
        SpinnerOptionAdapter spinnerOptionAdapter = (SpinnerOptionAdapter) this;
        if (viewHolder instanceof QuestionViewHolder) {
            ArrayList arrayList = spinnerOptionAdapter.items;
            // Unless showAll is set, positions at or after the selected entry are shifted by one so
            // the selected entry is skipped.
            String text = (String) (spinnerOptionAdapter.showAll || position < spinnerOptionAdapter.selectedIndex || spinnerOptionAdapter.selectedIndex == -1 ? CollectionsKt.getOrNull(arrayList, position) : CollectionsKt.getOrNull(arrayList, position + 1));
            // getOrNull yields null past the end of items, and such a row is not updated.
            if (text != null) {
                QuestionViewHolder itemViewHolder = (QuestionViewHolder) viewHolder;
                int selected = spinnerOptionAdapter.selectedIndex;
                // The holder keeps the index into items, not the adapter position: with five
                // items, selectedIndex 2 and showAll false there are four rows, and row 2 shows
                // items[3] and stores position 3.
                if (!spinnerOptionAdapter.showAll && position >= selected && selected != -1) {
                    position++;
                }
                itemViewHolder.text = text;
                itemViewHolder.textView.setText(text);
                itemViewHolder.position = position;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        SpinnerOptionAdapter spinnerOptionAdapter = (SpinnerOptionAdapter) this;
        View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_spinner, recyclerView, false);
        Intrinsics.checkNotNull(itemView);
        return new QuestionViewHolder(itemView, spinnerOptionAdapter.owner);
    }
}
