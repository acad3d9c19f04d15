// Stand-in for AndroidX Core's ActivityCompat.requestPermissions.
package permissionrequest;

import android.app.Activity;

/**
 * Asks the user for permissions; the answer reaches the activity's onRequestPermissionsResult
 * under the request code.
 */
public final class RequestCompat {

    private RequestCompat() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
