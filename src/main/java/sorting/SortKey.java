package sorting;

/**
 * A value that knows its own sort order against another of its kind.
 */
public interface SortKey {
    int compareWith(SortKey other);
}
