// Stand-in for AndroidX collection's ArrayMap, whose entry count the code reads as the field size.
package androidx.collection;

import java.util.HashMap;

/**
 * A map for a few entries, whose field size holds its entry count.
 */
public class ArrayMap<K, V> extends HashMap<K, V> {
    /**
     * Set only by put; other changes to the map leave it as it was.
     */
    public int size;

    @Override
    public V put(K key, V value) {
        V previous = super.put(key, value);
        size = super.size();
        return previous;
    }
}
