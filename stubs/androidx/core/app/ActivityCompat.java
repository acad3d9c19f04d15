// Stand-in for AndroidX Core's ActivityCompat: requestPermissions and its answer's callback.
package androidx.core.app;

import android.app.Activity;

/**
 * Permission requests from an activity.
 */
public final class ActivityCompat {

    private ActivityCompat() {
    }

    /**
     * Asks the user for permissions; the answer reaches the activity's onRequestPermissionsResult
     * under the request code.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Passes straight to the platform; the library first throws IllegalArgumentException for a
        // null or empty permission name.
        activity.requestPermissions(permissions, requestCode);
    }

    /**
     * Told the answer to a permission request. Every screen is one, through the activity base.
     */
    public interface OnRequestPermissionsResultCallback {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }
}
