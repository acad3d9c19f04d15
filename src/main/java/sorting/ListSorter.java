/*
 * Wraps ViewSortComparator so callers get a sorted copy by passing only a mode number.
 */
package sorting;

import java.util.ArrayList;
import java.util.List;

import app.coordinator.ViewSortComparator;

/**
 * Sorts lists by a ViewSortComparator mode, e.g. 21 to 24 for albums by date added, name, size and
 * date modified.
 */
public final class ListSorter {

    private ListSorter() {
    }

    /**
     * Returns a new sorted list; the given one is left as it is. Equal items keep their order.
     */
    public static List sort(int mode, List list) {
        // Copying first leaves the caller's list in its order; a null list throws here.
        ArrayList sorted = new ArrayList(list);
        sorted.sort(new ViewSortComparator(mode));
        return sorted;
    }
}
