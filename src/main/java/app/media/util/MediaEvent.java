/*
 * Immutable pair of a list and a flag. The sort dialog posts it with a fresh empty list and
 * isFromSorting true.
 */
package app.media.util;

import java.util.List;

/**
 * Asks the album list to show these albums sorted; an empty list re-sorts what it shows.
 */
public final class MediaEvent {
    public final List albumList;
    public final boolean isFromSorting;

    public MediaEvent(List albumList, boolean isFromSorting) {
        this.albumList = albumList;
        this.isFromSorting = isFromSorting;
    }
}
