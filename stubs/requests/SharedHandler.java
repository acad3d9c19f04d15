// Stand-in for a shared main-thread handler, under the name the code uses.
package requests;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler on the main looper, shared by the request code.
 */
public final class SharedHandler extends Handler {
    public SharedHandler() {
        super(Looper.getMainLooper());
    }
}
