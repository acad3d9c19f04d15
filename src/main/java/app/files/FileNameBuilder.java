/*
 * Static helpers that hold no state, in a class that cannot be instantiated. The name builders
 * concatenate prefix, stamp and extension with no separator. All three sort methods route through
 * comparatorFor and differ only in the parameter type they accept.
 */
package app.files;

import java.util.Comparator;
import java.util.List;

import app.filebrowser.MediaComparator;
import app.util.ConfigNode;
import com.zenvalix.pixstore.viewer.model.AllMediaModel;
import kotlin.collections.CollectionsKt;

/**
 * Small helpers the screens share: file names built from a prefix, a time stamp and an extension,
 * the media sort orders picked by a mode number, and a few lookups for the config and change log.
 */
public final class FileNameBuilder {
    private FileNameBuilder() {
    }

    public static String build(String prefix, String stamp, String extension) {
        // No separator is added, and a null part appears as "null"; ("IMG_", "0042", ".jpg") gives
        // "IMG_0042.jpg".
        return prefix + stamp + extension;
    }

    public static String buildName(String prefix, String stamp, String extension) {
        return prefix + stamp + extension;
    }

    public static String join(String prefix, String stamp, String extension) {
        return prefix + stamp + extension;
    }

    /** A message around a number, left open so the caller can add to it. */
    public static StringBuilder concat(String before, int number, String after) {
        // For example, ("Index ", 3, " is out of range") gives a builder holding "Index 3 is out
        // of range".
        StringBuilder builder = new StringBuilder(before);
        builder.append(number);
        builder.append(after);
        return builder;
    }

    /** Hash step of a generated hashCode for an int field. */
    public static int mixInt(int value, int hash, int factor) {
        // Integer.hashCode returns the value itself, so this is (hash + value) * factor. Value 5,
        // hash 3 and factor 31 give 248, and overflow wraps silently.
        return (hash + Integer.hashCode(value)) * factor;
    }

    /** Names of the change types 1 to 5 as the change log prints them. */
    public static String typeName(int type) {
        // A type outside 1 to 5 yields the four-letter string "null", never a Java null.
        switch (type) {
            case 1:
                return "CHILD_REMOVED";
            case 2:
                return "CHILD_ADDED";
            case 3:
                return "CHILD_MOVED";
            case 4:
                return "CHILD_CHANGED";
            case 5:
                return "VALUE";
            default:
                return "null";
        }
    }

    /** The config value under group/key, read as type. */
    public static Object getValue(ConfigNode snapshot, String group, String key, Class type) {
        // Each child call descends one level, so group and key address a node two levels below
        // snapshot.
        return snapshot.child(group).child(key).get(type);
    }

    /**
     * Media sorted for a screen. Each screen has four modes, one per stored sort_by_field (1 date
     * taken, 2 file name, 3 size, 4 last modified), all ascending; the day-grouped screens (14, 15,
     * 16) sort newest first so that the latest day leads.
     */
    public static List sorted(int mode, Iterable items) {
        // sortedWith returns a new list and leaves items unchanged. The sort is stable, so items
        // with equal keys keep their input order.
        return CollectionsKt.sortedWith(items, comparatorFor(mode));
    }

    public static List sortItems(int mode, List items) {
        return CollectionsKt.sortedWith(items, comparatorFor(mode));
    }

    public static List sortMedia(int mode, List items) {
        return CollectionsKt.sortedWith(items, comparatorFor(mode));
    }

    private static Comparator comparatorFor(int mode) {
        // Modes 10, 17, 25 and 29 put the oldest createdDate first. Modes 11 to 13, 18 to 20 and
        // 26 to 28 use MediaComparator with 0, 1 or 2. Every other mode, unknown ones included,
        // puts the newest first, so mode 99 on dates 5, 9, 7 gives 9, 7, 5.
        switch (mode) {
            case 10:
            case 17:
            case 25:
            case 29:
                return (Comparator<AllMediaModel>) (left, right) -> Long.compare(left.createdDate, right.createdDate);
            case 11:
            case 18:
            case 26:
                return new MediaComparator(0);
            case 12:
            case 19:
            case 27:
                return new MediaComparator(1);
            case 13:
            case 20:
            case 28:
                return new MediaComparator(2);
            default:
                return (Comparator<AllMediaModel>) (left, right) -> Long.compare(right.createdDate, left.createdDate);
        }
    }
}
