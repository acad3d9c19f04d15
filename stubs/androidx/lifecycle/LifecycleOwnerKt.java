// Stand-in for AndroidX Lifecycle's lifecycleScope: a coroutine scope tied to an owner's
// lifecycle, running on the main thread through kotlinx-coroutines.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;


import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Gives each lifecycle owner one scope, made on first use. Its coroutines run on the main looper
 * and are cancelled when the owner is destroyed.
 */
public final class LifecycleOwnerKt {

    /** Runs coroutines on the main looper; built from a Handler, so no Android coroutine module is needed. */
    public static final CoroutineDispatcher MAIN = ExecutorsKt.from(new Handler(Looper.getMainLooper())::post);

    private LifecycleOwnerKt() {
    }

    public static CoroutineScope getLifecycleScope(LifecycleOwner owner) {
        LifecycleRegistry lifecycle = owner.getLifecycle();
        synchronized (lifecycle) {
            if (lifecycle.coroutineScope == null) {
                // This dispatcher always posts to the main looper, even on the main thread,
                // whereas AndroidX's lifecycleScope uses Dispatchers.Main.immediate, which runs at
                // once there.
                lifecycle.coroutineScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(MAIN));
                if (lifecycle.getState() == LifecycleRegistry.DESTROYED) {
                    CoroutineScopeKt.cancel(lifecycle.coroutineScope, null);
                }
            }
            return lifecycle.coroutineScope;
        }
    }
}
