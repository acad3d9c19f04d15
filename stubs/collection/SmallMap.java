// Stand-in for AndroidX collection's ArrayMap, under the name the code uses.
package collection;

import java.util.HashMap;

/**
 * A map for a few entries.
 */
public class SmallMap<K, V> extends HashMap<K, V> {
}
