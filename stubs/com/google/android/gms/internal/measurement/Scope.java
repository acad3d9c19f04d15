// Stand-in for the measurement SDK's script scope.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;


/**
 * Named values of one script scope; a child scope sees its parent's names unless it binds its
 * own.
 */
public final class Scope {
    private final Scope parent;
    private final HashMap<String, ScriptValue> values = new HashMap<>();

    public Scope(Scope parent) {
        this.parent = parent;
    }

    public final Scope createChild() {
        return new Scope(this);
    }

    public final void set(String name, ScriptValue value) {
        values.put(name, value);
    }

    public final ScriptValue get(String name) {
        if (values.containsKey(name)) {
            return values.get(name);
        }
        return parent != null ? parent.get(name) : null;
    }
}
