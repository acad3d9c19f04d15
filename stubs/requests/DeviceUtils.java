// Stand-in for the request SDK's device helper, under the name the code uses.
package requests;

import android.os.Handler;
import android.os.Looper;

/**
 * Device-level helpers; {@link #HANDLER} is the shared main-thread handler.
 */
public final class DeviceUtils {
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());
}
