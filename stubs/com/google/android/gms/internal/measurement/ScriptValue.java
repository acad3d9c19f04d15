// Stand-in for the measurement SDK's script value type.
package com.google.android.gms.internal.measurement;

/**
 * A value a measurement script works with.
 */
public interface ScriptValue {
}
