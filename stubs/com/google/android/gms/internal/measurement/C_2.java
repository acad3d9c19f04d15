// Stand-in for the measurement SDK's scope binder, under the short name the code uses.
package com.google.android.gms.internal.measurement;

import script.Scope;

/**
 * Binds a value into a new scope and returns that scope.
 */
public interface C_2 {
    Scope i(n_2 value);
}
