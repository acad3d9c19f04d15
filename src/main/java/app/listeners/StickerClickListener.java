/*
 * Handles the two clicks on the sticker screen. Action 0 goes back. Any other value starts a
 * StickerSaveJob coroutine in the activity's lifecycle scope instead of saving inside the click.
 */
package app.listeners;

import android.view.View;

import com.zenvalix.pixstore.viewer.activity.StickerActivity;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class StickerClickListener implements View.OnClickListener {
    public final StickerActivity activity;
    public final int action;

    public StickerClickListener(StickerActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A job in the lifecycle scope is cancelled when the activity is destroyed, so the
                // save does not outlive the screen. Each click launches a new job.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> StickerSaveJobKt.StickerSaveJob(activity, (kotlin.coroutines.Continuation) continuation));
                break;
        }
    }
}
