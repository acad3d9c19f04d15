// Stand-in for AndroidX Lifecycle's ViewModelStore.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

/**
 * The view models of one owner, by key. Cleared when the owner is finally destroyed.
 */
public final class ViewModelStore {
    private final Map<String, a_2> models = new HashMap<>();

    public a_2 get(String key) {
        return models.get(key);
    }

    public void put(String key, a_2 model) {
        a_2 old = models.put(key, model);
        if (old != null) {
            old.clear();
        }
    }

    public void clear() {
        for (a_2 model : models.values()) {
            model.clear();
        }
        models.clear();
    }
}
