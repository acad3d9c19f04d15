/*
 * Single-method callback taking an origin, a parameter string and a Bundle.
 */
package app.task;

import android.os.Bundle;

public interface EventListener {
    void onResult(String origin, String param, Bundle bundle);
}
