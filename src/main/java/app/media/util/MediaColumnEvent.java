/*
 * Holds one value, the new column count, fixed at construction.
 */
package app.media.util;

/**
 * Posted when the grid's column count changes.
 */
public final class MediaColumnEvent {
    public final int column;

    public MediaColumnEvent(int column) {
        this.column = column;
    }
}
