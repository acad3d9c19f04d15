// Stand-in for AndroidX Core's ActivityCompat.OnRequestPermissionsResultCallback.
package permission;

/**
 * Told the answer to a permission request. Every screen is one, through the activity base.
 */
public interface PermissionCallback {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
