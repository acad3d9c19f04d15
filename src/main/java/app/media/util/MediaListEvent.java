/*
 * Immutable pair of a list and a flag. The sort dialog posts it with a fresh empty list and
 * isFromSorting true.
 */
package app.media.util;

import java.util.List;

/**
 * Asks the photo grid to show this media sorted; an empty list re-sorts what it shows.
 */
public final class MediaListEvent {
    public final List mediaList;
    public final boolean isFromSorting;

    public MediaListEvent(List mediaList, boolean isFromSorting) {
        this.mediaList = mediaList;
        this.isFromSorting = isFromSorting;
    }
}
