/*
 * Tells DiffUtil how to match MediaListItem entries: identity is full equals(), while content is
 * judged by a single key, the file path for media items and the title for headers.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;
import com.zenvalix.pixstore.viewer.model.MediaListItem;

import kotlin.jvm.internal.Intrinsics;

public final class MediaItemDiffCallback extends DiffUtil.ItemCallback<MediaListItem> {
    @Override
    public boolean areItemsTheSame(MediaListItem oldItem, MediaListItem newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    /**
     * DiffUtil calls this only after areItemsTheSame returned true; media rows match if both paths
     * are equal, for example "/a.jpg" and "/a.jpg", even when other fields differ.
     */
    @Override
    public boolean areContentsTheSame(MediaListItem oldItem, MediaListItem newItem) {
        String oldKey;
        String newKey;
        if ((oldItem instanceof MediaListItem.MediaItem) && (newItem instanceof MediaListItem.MediaItem)) {
            oldKey = ((MediaListItem.MediaItem) oldItem).media.filePath;
            newKey = ((MediaListItem.MediaItem) newItem).media.filePath;
        } else {
            // A media item paired with a header, or any other mix of subtypes, never counts as the
            // same content.
            if (!(oldItem instanceof MediaListItem.Header) || !(newItem instanceof MediaListItem.Header)) {
                return false;
            }
            oldKey = ((MediaListItem.Header) oldItem).title;
            newKey = ((MediaListItem.Header) newItem).title;
        }
        return Intrinsics.areEqual(oldKey, newKey);
    }
}
