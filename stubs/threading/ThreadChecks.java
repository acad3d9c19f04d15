// Stand-in for the Play services thread checks, under the name the code uses.
package threading;

import android.os.Looper;

/**
 * Which thread the caller is on.
 */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
