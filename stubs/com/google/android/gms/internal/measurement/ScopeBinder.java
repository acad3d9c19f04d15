// Stand-in for the measurement SDK's scope binder.
package com.google.android.gms.internal.measurement;


/**
 * Binds a value into a new scope and returns that scope.
 */
public interface ScopeBinder {
    Scope bind(ScriptValue value);
}
