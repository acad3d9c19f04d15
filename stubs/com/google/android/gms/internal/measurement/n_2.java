// Stand-in for the measurement SDK's script value type, under the short name the code uses.
package com.google.android.gms.internal.measurement;

/**
 * A value a measurement script works with.
 */
public interface n_2 {
}
