// Stand-in for the measurement SDK's script scope, under the name the code uses.
package script;

import java.util.HashMap;

import com.google.android.gms.internal.measurement.n_2;

/**
 * Named values of one script scope; a child scope sees its parent's names unless it binds its
 * own.
 */
public final class Scope {
    private final Scope parent;
    private final HashMap<String, n_2> values = new HashMap<>();

    public Scope(Scope parent) {
        this.parent = parent;
    }

    public final Scope createChild() {
        return new Scope(this);
    }

    public final void set(String name, n_2 value) {
        values.put(name, value);
    }

    public final n_2 get(String name) {
        if (values.containsKey(name)) {
            return values.get(name);
        }
        return parent != null ? parent.get(name) : null;
    }
}
