// Stand-in for AndroidX Activity's ActivityResultCallback.
package androidx.activity.result;

/**
 * Receives the parsed answer of a launched request: an ActivityResult for a started activity, a
 * map of permission to grant for a permission request.
 */
public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
