// Stand-in for AndroidX Activity's ActivityResultContracts.StartActivityForResult.
package contracts;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import app.activityresult.ActivityResult;

/**
 * Starts the given Intent for a result; the answer is an ActivityResult.
 */
public class StartActivityForResult extends ActivityResultContract {

    @Override
    public void launch(Activity host, int requestCode, Object input) {
        host.startActivityForResult((Intent) input, requestCode);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
