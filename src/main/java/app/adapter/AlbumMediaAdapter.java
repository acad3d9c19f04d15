/*
 * Turns a differ-managed list of MediaListItem entries into two kinds of rows: text headers and
 * media tiles bound to AllMediaModel. Each tile bind creates fresh tap and long-press listeners.
 * These capture the current selection mode and the tile's media index, and route into
 * toggleSelection through AlbumMediaSelectionHandler. toggleSelection owns selectedItems and
 * selectionActive, reports the list to the listener and rebinds every row, so all tiles pick up
 * the new mode. getSelectedFiles converts the selection into File objects.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.model.AllMediaModel;
import com.zenvalix.pixstore.viewer.model.MediaListItem;

import app.binding.layout.MediaItemBinding;
import app.binding.layout.TextItemBinding;
import app.binding.layout.TextItemBindingImpl;
import app.media.util.MediaListCallback;
import app.files.FileNameBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

/**
 * Adapter for a sectioned list of headers and media tiles, diffed with MediaItemDiffCallback. It
 * keeps its own selection list, matched with equals, and reports every change to the listener.
 */
public final class AlbumMediaAdapter extends ListAdapter {
    /**
     * Passed unchanged, with albumId, to every AlbumMediaViewHolder this adapter creates.
     */
    public final String albumName;
    public final long albumId;
    /**
     * Given to each media holder instead of the parent's context, so the tap path's
     * AppCompatActivity cast depends on this value.
     */
    public final Context context;
    public final int columns;
    /**
     * Origin tag, matched case-insensitively against "fav" for the select icon and forwarded to
     * the tap handler; it must not be null by bind time.
     */
    public final String isFrom;
    /**
     * Called with selectedItems itself, not a copy, after every toggle.
     */
    public final MediaListCallback listener;
    /**
     * Selection in toggle order; an item equal to one already present is removed instead of added,
     * so no duplicates build up.
     */
    public final ArrayList<AllMediaModel> selectedItems;
    /**
     * Read at bind time to show checkmarks and to make taps toggle rather than open.
     */
    public boolean selectionActive;

    /**
     * albumName and isFrom are not checked here; a null albumName fails in the holder constructor
     * and a null isFrom fails in onBindViewHolder.
     */
    public AlbumMediaAdapter(Context context, String isFrom, int columns, String albumName, long albumId, MediaListCallback listener) {
        // The diff callback lets list submissions update only the rows that changed.
        super(new MediaItemDiffCallback());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.isFrom = isFrom;
        this.columns = columns;
        this.albumName = albumName;
        this.albumId = albumId;
        this.listener = listener;
        this.selectedItems = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // Type 0 is a header and type 1 a media tile. Any other MediaListItem subtype throws, so a
        // new subtype needs a type here and a branch in onCreateViewHolder.
        MediaListItem mediaListItem = (MediaListItem) getItem(position);
        if (mediaListItem instanceof MediaListItem.Header) {
            viewType = 0;
        } else {
            if (!(mediaListItem instanceof MediaListItem.MediaItem)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            viewType = 1;
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every type other than 0 gets a media holder, so this must agree with getItemViewType.
        if (viewType == 0) {
            LayoutInflater headerInflater = LayoutInflater.from(parent.getContext());
            TextItemBinding textItemBinding = (TextItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(headerInflater, R.layout.row_img_preview_header, parent);
            Intrinsics.checkNotNullExpressionValue(textItemBinding, "inflate(...)");
            viewHolder = new HeaderViewHolder(textItemBinding);
        } else {
            LayoutInflater mediaInflater = LayoutInflater.from(parent.getContext());
            MediaItemBinding mediaItemBinding = (MediaItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(mediaInflater, R.layout.row_img_preview, parent);
            Intrinsics.checkNotNullExpressionValue(mediaItemBinding, "inflate(...)");
            // The adapter's own final fields are captured per holder, so every holder shares the
            // same album identity.
            viewHolder = new AlbumMediaViewHolder(this.context, this.albumName, this.albumId, mediaItemBinding);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getItem reads the differ's current list, so position must index the most recently
        // applied list.
        MediaListItem mediaListItem = (MediaListItem) getItem(position);
        if (mediaListItem instanceof MediaListItem.Header) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            String title = ((MediaListItem.Header) mediaListItem).title;
            Intrinsics.checkNotNullParameter(title, "title");
            TextItemBindingImpl textItemBindingImpl = (TextItemBindingImpl) headerViewHolder.binding;
            textItemBindingImpl.text = title;
            // The dirty flag is raised under the binding's lock after the text is set, so the next
            // binding pass picks up the new title.
            synchronized (textItemBindingImpl) {
                textItemBindingImpl.mDirtyFlags |= 1;
            }
            synchronized (textItemBindingImpl) {
            }
            // requestRebind schedules the pass and executePendingBindings runs it at once, so the
            // header shows this title before the row is drawn.
            textItemBindingImpl.requestRebind();
            headerViewHolder.binding.executePendingBindings();
            return;
        }
        if (mediaListItem instanceof MediaListItem.MediaItem) {
            // The prefix is taken from the same current list that getItem read, so the count
            // matches what the user sees.
            List list = differ.currentList;
            Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");
            // A negative position is rejected before any prefix is taken.
            if (position < 0) {
                throw new IllegalArgumentException(FileNameBuilder.concat("Requested element count ", position, " is less than zero.").toString());
            }
            // Items shown before this position
            if (position != 0) {
                if (list instanceof Collection) {
                    Collection collection = (Collection) list;
                    // A position at or past the list size copies the whole list. Position 1 takes
                    // only the first element. Otherwise the first position elements are copied.
                    if (position >= collection.size()) {
                        // Example: position 7 with a five-entry list takes all five entries.
                        list = CollectionsKt.toList(list);
                    } else if (position == 1) {
                        Object first;
                        if (list instanceof List) {
                            List items = (List) list;
                            if (items.isEmpty()) {
                                throw new NoSuchElementException("List is empty.");
                            }
                            first = items.get(0);
                        } else {
                            Iterator iterator = list.iterator();
                            if (!iterator.hasNext()) {
                                throw new NoSuchElementException("Collection is empty.");
                            }
                            first = iterator.next();
                        }
                        list = CollectionsKt.listOf(first);
                    } else {
                        // Capacity equals the number of entries taken; position 3 copies indices
                        // 0, 1 and 2 and stops when takenCount reaches 3.
                        ArrayList taken = new ArrayList(position);
                        int takenCount = 0;
                        for (Object element : list) {
                            taken.add(element);
                            takenCount++;
                            if (takenCount == position) {
                                break;
                            }
                        }
                        list = CollectionsKt.optimizeReadOnlyList(taken);
                    }
                } else {
                    ArrayList taken = new ArrayList(position);
                    int takenCount = 0;
                    for (Object element : list) {
                        taken.add(element);
                        takenCount++;
                        if (takenCount == position) {
                            break;
                        }
                    }
                    list = CollectionsKt.optimizeReadOnlyList(taken);
                }
            } else {
                // Position 0 has nothing before it, so mediaIndex stays 0.
                list = EmptyList.INSTANCE;
            }
            // Number of media entries before this position, used as the media index
            Iterable iterable = list;
            boolean isCollection = iterable instanceof Collection;
            int mediaIndex = 0;
            // An empty prefix skips the loop and leaves mediaIndex at 0.
            if (!isCollection || !((Collection) iterable).isEmpty()) {
                for (Object entry : iterable) {
                    // Example: for [Header, Media, Media, Header, Media] at position 4, the prefix
                    // holds 2 media entries, so mediaIndex is 2. A count past the int range throws
                    // instead of wrapping to a negative value.
                    if ((entry instanceof MediaListItem.MediaItem) && (mediaIndex = mediaIndex + 1) < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            // The cast holds because media entries get view type 1, which onCreateViewHolder
            // builds as AlbumMediaViewHolder.
            AlbumMediaViewHolder mediaHolder = (AlbumMediaViewHolder) holder;
            AllMediaModel allMediaModel = ((MediaListItem.MediaItem) mediaListItem).media;
            String origin = this.isFrom;
            // Membership relies on AllMediaModel equality.
            boolean contains = this.selectedItems.contains(allMediaModel);
            boolean selecting = this.selectionActive;
            // Kind 0 handles taps while selecting; kind 1 handles long presses, which start
            // selection.
            AlbumMediaSelectionHandler tapHandler = new AlbumMediaSelectionHandler(this, 0);
            AlbumMediaSelectionHandler longPressHandler = new AlbumMediaSelectionHandler(this, 1);
            Intrinsics.checkNotNullParameter(allMediaModel, "media");
            Intrinsics.checkNotNullParameter(origin, "isFrom");
            // The overlay shows only for the "fav" origin.
            if (StringsKt.equals(origin, "fav", true)) {
                mediaHolder.binding.selectIcon.setVisibility(View.VISIBLE);
            } else {
                mediaHolder.binding.selectIcon.setVisibility(View.GONE);
            }
            MediaItemBinding mediaItemBinding = mediaHolder.binding;
            // setModel followed by executePendingBindings applies this model immediately, so a
            // recycled holder does not show its previous item first.
            mediaItemBinding.setModel(allMediaModel);
            mediaItemBinding.executePendingBindings();
            // Checkmarks appear only while selection is active. Their image reflects membership at
            // bind time.
            mediaHolder.binding.checkmark.setVisibility(selecting ? View.VISIBLE : View.GONE);
            mediaHolder.binding.checkmark.setImageResource(contains ? R.drawable.ic_select_item : R.drawable.ic_deselect_item);
            // The tap listener captures selecting and mediaIndex as they are now; after a toggle,
            // the full rebind replaces it with one carrying the new mode.
            mediaHolder.binding.mRoot.setOnClickListener(new AlbumMediaClickListener(selecting, tapHandler, allMediaModel, mediaHolder, mediaIndex, origin));
            // Long presses reach the kind-1 handler with this model.
            mediaHolder.binding.mRoot.setOnLongClickListener(new MediaLongClickListener(longPressHandler, allMediaModel, 0));
        }
    }

    /**
     * Returns a new list with one File per selected path, in selection order. It is empty when
     * nothing is selected.
     */
    public final ArrayList getSelectedFiles() {
        // A new list on each call, so callers may change it without touching the selection.
        ArrayList files = new ArrayList();
        Iterator<AllMediaModel> it = this.selectedItems.iterator();
        while (it.hasNext()) {
            // Each path becomes a File as it stands, with no check that the file exists.
            files.add(new File(it.next().filePath));
        }
        return files;
    }

    /**
     * Removing the last selected item ends selection mode. The listener receives the adapter's own
     * list, and the full rebind redraws every checkmark.
     */
    public final void toggleSelection(AllMediaModel model) {
        // contains and remove both use equals, so an equal but distinct model instance deselects
        // the stored one.
        if (this.selectedItems.contains(model)) {
            this.selectedItems.remove(model);
        } else {
            this.selectedItems.add(model);
        }
        // Example: with one item selected, toggling it leaves an empty list and false; toggling a
        // second item instead leaves two items and true.
        this.selectionActive = !this.selectedItems.isEmpty();
        this.listener.onResult(this.selectedItems);
        // Every row must rebind because each tile's tap listener captured the previous selection
        // mode.
        notifyDataSetChanged();
    }
}
