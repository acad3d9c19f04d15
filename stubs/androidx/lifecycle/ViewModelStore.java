// Stand-in for AndroidX Lifecycle's ViewModelStore.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

/**
 * The view models of one owner, by key. Cleared when the owner is finally destroyed.
 */
public final class ViewModelStore {
    private final Map<String, ViewModel> models = new HashMap<>();

    public ViewModel get(String key) {
        return models.get(key);
    }

    public void put(String key, ViewModel model) {
        ViewModel old = models.put(key, model);
        if (old != null) {
            old.clear();
        }
    }

    public void clear() {
        for (ViewModel model : models.values()) {
            model.clear();
        }
        models.clear();
    }
}
