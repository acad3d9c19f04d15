// Stand-in for AndroidX Lifecycle's lifecycleScope accessor under the names some callers use;
// LifecycleOwnerKt does the work.
package lifecycle;

import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CoroutineScope;

/**
 * The owner's lifecycle-bound coroutine scope.
 */
public final class LifecycleScopes {

    private LifecycleScopes() {
    }

    public static CoroutineScope get(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static CoroutineScope getScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
