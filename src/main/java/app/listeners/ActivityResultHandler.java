package app.listeners;

import android.app.Activity;
import com.zenvalix.pixstore.viewer.activity.PreviewPhotoVideoActivity;

import ads.Finishable;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Reloads or closes the preview after a result; also continues the pending back press.
public final class ActivityResultHandler implements ActivityResultCallback, Finishable {

    public final PreviewPhotoVideoActivity activity;

    public ActivityResultHandler(PreviewPhotoVideoActivity activity) {
        this.activity = activity;
    }

    @Override // ads.Finishable
    public final void onFinished() {
        // Completes the deferred back press by running the superclass behaviour.
        PreviewPhotoVideoActivity.performBack(this.activity);
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // Any result other than RESULT_OK, including a cancel, leaves the screen unchanged.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // When the source contains "Browser", the screen closes instead of reloading.
            if (StringsKt.contains(activity.source, "Browser", false)) {
                activity.finish();
            } else {
                activity.loadMedia();
            }
        }
    }
}
