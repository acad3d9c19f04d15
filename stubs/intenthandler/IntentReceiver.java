// Stand-in for the messaging SDK's intent receiver callback, under the name the code uses.
package intenthandler;

import android.content.Intent;

/**
 * Receives an intent together with the code it was sent with.
 */
public interface IntentReceiver {
    void onReceive(int code, Intent intent);
}
