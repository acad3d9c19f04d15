/*
 * Orders media items by the field that sortType picks. Case 0 compares file names ignoring case,
 * case 1 compares sizes, cases 2 and 3 compare modification times, and any other value compares
 * modification times reversed so newer items come first. Each case casts both items, so the list
 * must hold AllMediaModel, or AlbumModel for case 3, or a ClassCastException follows.
 */
package app.filebrowser;

import com.zenvalix.pixstore.viewer.model.AlbumModel;
import com.zenvalix.pixstore.viewer.model.AllMediaModel;

import java.util.Comparator;
import java.util.Locale;
import kotlin.comparisons.ComparisonsKt;

public final class MediaComparator implements Comparator {

    public final int sortType;

    public MediaComparator(int sortType) {
        this.sortType = sortType;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.sortType) {
            case 0:
                // Lowercasing with Locale.ROOT keeps the order the same whatever the device
                // language is.
                String leftName = ((AllMediaModel) left).fileName.toLowerCase(Locale.ROOT);
                String rightName = ((AllMediaModel) right).fileName.toLowerCase(Locale.ROOT);
                return ComparisonsKt.compareValues(leftName, rightName);
            case 1:
                return ComparisonsKt.compareValues(((AllMediaModel) left).fileSize, ((AllMediaModel) right).fileSize);
            case 2:
                return ComparisonsKt.compareValues(((AllMediaModel) left).lastModified, ((AllMediaModel) right).lastModified);
            case 3:
                return ComparisonsKt.compareValues(((AlbumModel) left).lastModified, ((AlbumModel) right).lastModified);
            default:
                // newest first
                AllMediaModel rightMedia = (AllMediaModel) right;
                AllMediaModel leftMedia = (AllMediaModel) left;
                return ComparisonsKt.compareValues(rightMedia.lastModified, leftMedia.lastModified);
        }
    }
}
