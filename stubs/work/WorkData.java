// Stand-in for WorkManager's Data under the second name the code uses; it is a work.Data.
package work;

import java.util.Collections;
import java.util.Map;

/**
 * Worker output under the name the messaging worker uses. {@link #EMPTY} holds nothing.
 */
public final class WorkData extends Data {
    public static final WorkData EMPTY = new WorkData(Collections.emptyMap());

    public WorkData(Map<String, Object> values) {
        super(values);
    }
}
