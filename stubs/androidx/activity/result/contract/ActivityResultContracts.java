// Stand-in for AndroidX Activity's ActivityResultContracts: the two contracts the code uses.
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResult;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Ready-made contracts.
 */
public final class ActivityResultContracts {

    private ActivityResultContracts() {
    }

    /**
     * Starts the given Intent for a result; the answer is an ActivityResult.
     */
    public static class StartActivityForResult extends ActivityResultContract {

        @Override
        public void launch(Activity host, int requestCode, Object input) {
            host.startActivityForResult((Intent) input, requestCode);
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            return new ActivityResult(resultCode, intent);
        }
    }

    /**
     * Asks for the given permissions (a String[]); the answer maps each permission to whether it
     * was granted. Permissions already held are answered at once without asking.
     */
    public static class RequestMultiplePermissions extends ActivityResultContract {

        @Override
        public void launch(Activity host, int requestCode, Object input) {
            String[] permissions = (String[]) input;
            int[] grants = new int[permissions.length];
            boolean allGranted = true;
            for (int i = 0; i < permissions.length; i++) {
                grants[i] = host.checkSelfPermission(permissions[i]);
                allGranted &= grants[i] == PackageManager.PERMISSION_GRANTED;
            }
            if (allGranted) {
                // Permissions already held are answered through the activity's own
                // onRequestPermissionsResult under the request code, where AndroidX returns the
                // map as a synchronous result.
                host.onRequestPermissionsResult(requestCode, permissions, grants);
            } else {
                host.requestPermissions(permissions, requestCode);
            }
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            Map<String, Boolean> result = new LinkedHashMap<>();
            if (resultCode != Activity.RESULT_OK || intent == null) {
                return result;
            }
            String[] permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
            int[] grants = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
            if (permissions == null || grants == null) {
                return result;
            }
            for (int i = 0; i < permissions.length; i++) {
                result.put(permissions[i], grants[i] == PackageManager.PERMISSION_GRANTED);
            }
            return result;
        }
    }
}
