// Stand-in for AndroidX Activity's ActivityResultLauncher.
package androidx.activity.result;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;

/**
 * Made when a screen registers a contract and callback. launch starts the request from the host
 * activity (for a fragment, the activity it is in at that moment); the activity base hands the
 * answer back through parseResult to the callback.
 */
public final class ActivityResultLauncher {
    private final Object host;
    public final ActivityResultCallback callback;
    public final ActivityResultContract contract;

    public ActivityResultLauncher(Object host, ActivityResultCallback callback, ActivityResultContract contract) {
        this.host = host;
        this.callback = callback;
        this.contract = contract;
    }

    public void launch(Object input) {
        ComponentActivity activity = host instanceof Fragment ? ((Fragment) host).getActivity() : (ComponentActivity) host;
        if (activity == null) {
            throw new IllegalStateException("Launcher used while its fragment is not attached to an activity");
        }
        contract.launch(activity, activity.registerPendingResult(this), input);
    }
}
