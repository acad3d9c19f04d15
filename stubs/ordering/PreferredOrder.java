// Stand-in for a list of keys in their preferred order, under the name the code uses.
package ordering;

import java.util.ArrayList;
import java.util.List;

/**
 * Keys in the order they sort in; a key not listed sorts before all listed ones.
 */
public final class PreferredOrder {
    public static final List<String> keys = new ArrayList<>();

    private PreferredOrder() {
    }
}
