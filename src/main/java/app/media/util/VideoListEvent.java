/*
 * Carries a media list to the video grid, together with whether the request came from sorting;
 * both fields are fixed at construction.
 */
package app.media.util;

import java.util.List;

/**
 * Asks the video grid to show this media sorted; an empty list re-sorts what it shows.
 */
public final class VideoListEvent {
    public final List mediaList;
    public final boolean isFromSorting;

    public VideoListEvent(List mediaList, boolean isFromSorting) {
        this.mediaList = mediaList;
        this.isFromSorting = isFromSorting;
    }
}
