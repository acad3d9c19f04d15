// Stand-in for AndroidX Lifecycle's view model lazy, under the shrunk name some callers use;
// ViewModelLazy is the working class.
package androidx.lifecycle;

import kotlin.Lazy;

/**
 * A lazily found view model.
 */
public abstract class a0_2 implements Lazy {
}
