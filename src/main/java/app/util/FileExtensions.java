/*
 * Wraps Kotlin's collection and file helpers for Java callers: presizing lists, copying a file
 * without overwriting, and finding a free name beside an existing file. The three size helpers
 * call the same Kotlin function with the same arguments, and so do the three copy helpers, so each
 * trio differs only in the name callers use.
 */
package app.util;

import java.io.File;

import kotlin.collections.CollectionsKt;
import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;

/**
 * File and list helpers shared by the move, copy and restore jobs. Each hands on to Kotlin's own
 * helper, so results and exceptions are Kotlin's.
 */
public final class FileExtensions {
    private FileExtensions() {
    }

    /** Size to presize a list with: the collection's size, or 10 for a plain iterable. */
    public static int sizeOrDefault(Iterable<?> items) {
        // Example: a List of 3 gives 3 and an empty Set gives 0; only an iterable that is not a
        // Collection falls back to 10.
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    public static int collectionSizeOrDefault(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    /**
     * Size to presize a mapped list with, as the move jobs call it: they build the list of paths
     * themselves, so it must start empty.
     */
    public static int toList(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    /**
     * Copies source to target, making target's folders. An existing target is not overwritten
     * (FileAlreadyExistsException); the caller removes the source once this returns.
     */
    public static File copyFile(File source, File target) {
        // false is Kotlin's overwrite flag, and the copy runs through a buffer of Kotlin's default
        // size.
        return FilesKt.copyTo(source, target, false, ConstantsKt.DEFAULT_BUFFER_SIZE);
    }

    public static File copyTo(File source, File target) {
        return FilesKt.copyTo(source, target, false, ConstantsKt.DEFAULT_BUFFER_SIZE);
    }

    public static File moveFile(File source, File target) {
        return FilesKt.copyTo(source, target, false, ConstantsKt.DEFAULT_BUFFER_SIZE);
    }

    /**
     * The file itself when nothing is there yet, else the first free "name (n).ext" beside it, e.g.
     * "beach (1).jpg", so that a move or copy never lands on another file.
     */
    public static File freeFile(File file) {
        // Example: with "beach.jpg" and "beach (1).jpg" both present, n runs 1 then 2 and the
        // result is "beach (2).jpg". A name without a dot gets no extension, so "notes" becomes
        // "notes (1)".
        String name = FilesKt.getNameWithoutExtension(file);
        String extension = file.getName().contains(".") ? "." + FilesKt.getExtension(file) : "";
        File free = file;
        // Each candidate is built from the original name rather than the last candidate, so
        // numbers never stack up as "beach (1) (2)".
        for (int n = 1; free.exists(); n++) {
            free = new File(file.getParentFile(), name + " (" + n + ")" + extension);
        }
        return free;
    }

    /** The name's part after the last dot, or "" without one. */
    public static String getExtension(File file) {
        return FilesKt.getExtension(file);
    }
}
