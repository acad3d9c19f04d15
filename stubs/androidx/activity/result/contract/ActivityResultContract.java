// Stand-in for AndroidX Activity's ActivityResultContract: how a request is started and how its
// answer is read.
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts one kind of request from an activity under a request code, and turns the answer into the
 * object the callback gets.
 */
public abstract class ActivityResultContract {

    /** Extras under which a permission answer reaches parseResult, as in AndroidX. */
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    /**
     * Starts the request itself, where AndroidX contracts only build its Intent through
     * createIntent.
     */
    public abstract void launch(Activity host, int requestCode, Object input);

    public abstract Object parseResult(int resultCode, Intent intent);
}
