// Stand-in for AndroidX WorkManager's Data.
package androidx.work;

import java.util.Collections;
import java.util.Map;

/**
 * The key-value output a worker hands back. {@link #EMPTY} holds nothing.
 */
public class Data {
    public static final Data EMPTY = new Data(Collections.emptyMap());

    public final Map<String, Object> values;

    public Data(Map<String, Object> values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return "Data " + values;
    }
}
