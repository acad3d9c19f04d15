// Stand-in for AndroidX Activity's ComponentActivity: the lifecycle, view model store and
// activity-result registry every screen builds on.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.AndroidViewModelFactory;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.Lifecycle;

import java.util.HashMap;
import java.util.Map;

/**
 * An Activity with a lifecycle registry (reported to the process lifecycle too), a view model store
 * kept until the activity finishes, and launchers for activity results and permission requests,
 * whose answers come back through onActivityResult and onRequestPermissionsResult.
 */
public class ComponentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner, ActivityCompat.OnRequestPermissionsResultCallback {

    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private ViewModelStore viewModelStore;
    private AndroidViewModelFactory defaultFactory;

    /** Launched requests waiting for their answer, by request code. */
    private final Map<Integer, ActivityResultLauncher> pendingResults = new HashMap<>();
    // Starts high so it stays clear of the request codes the screens use themselves.
    private int nextRequestCode = 0xA000;

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        // No check that the application is attached yet; AndroidX throws IllegalStateException
        // when the store is requested before onCreate.
        if (viewModelStore == null) {
            Object kept = getLastNonConfigurationInstance();
            viewModelStore = kept instanceof ViewModelStore ? (ViewModelStore) kept : new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public AndroidViewModelFactory getDefaultViewModelProviderFactory() {
        if (defaultFactory == null) {
            defaultFactory = new AndroidViewModelFactory(getApplication());
        }
        return defaultFactory;
    }

    /** What this activity's view models are made with. */
    public final app.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        return new app.viewmodel.CreationExtras(getApplication());
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        // The store is retained directly, where AndroidX wraps it in its own non-configuration
        // holder together with the custom retained object.
        return viewModelStore;
    }

    public final ActivityResultLauncher registerForActivityResult(ActivityResultCallback callback, ActivityResultContract contract) {
        return new ActivityResultLauncher(this, callback, contract);
    }

    /** Files a launched request and gives the request code its answer will come back under. */
    public final int registerPendingResult(ActivityResultLauncher launcher) {
        // Codes count up one by one from 0xA000, where AndroidX's registry draws random request
        // codes from 0x10000 upward.
        int requestCode = nextRequestCode++;
        pendingResults.put(requestCode, launcher);
        return requestCode;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultLauncher launcher = pendingResults.remove(requestCode);
        if (launcher != null) {
            launcher.callback.onActivityResult(launcher.contract.parseResult(resultCode, data));
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultLauncher launcher = pendingResults.remove(requestCode);
        if (launcher != null) {
            Intent answer = new Intent()
                    .putExtra(ActivityResultContract.EXTRA_PERMISSIONS, permissions)
                    .putExtra(ActivityResultContract.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
            launcher.callback.onActivityResult(launcher.contract.parseResult(RESULT_OK, answer));
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        ProcessLifecycleOwner.sInstance.activityStarted();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        ProcessLifecycleOwner.sInstance.activityResumed();
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        ProcessLifecycleOwner.sInstance.activityPaused();
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        ProcessLifecycleOwner.sInstance.activityStopped();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // The store outlives a configuration change, as in AndroidX; otherwise it goes now.
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }
}
