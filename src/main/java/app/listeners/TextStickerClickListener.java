/*
 * Handles clicks on the text sticker screen. Kind 0 goes back. Kind 1 starts TextStickerSaveJob in
 * the activity's lifecycleScope, which cancels it when the activity is destroyed. Any other kind
 * opens the text editor with empty text and white color. The result of that editor goes to a
 * TextStickerInputListener, which adds it as a new text layer.
 */
package app.listeners;

import android.view.View;

import app.dialog.TextEditorLauncher;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.activity.TextStickerActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class TextStickerClickListener implements View.OnClickListener {

    public final TextStickerActivity activity;
    public final int kind;

    public TextStickerClickListener(TextStickerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The save runs as a coroutine with the default start mode, so onClick returns
                // right away and does not wait for the save.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> TextStickerSaveJobKt.TextStickerSaveJob(activity, (kotlin.coroutines.Continuation) continuation));
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The listener is attached to the editor only after show returns. Any result then
                // reaches TextStickerInputListener.onResult.
                TextEditorLauncher.show(activity, "", ContextCompat.getColor(activity, R.color.white)).resultListener = new TextStickerInputListener(activity);
                return;
        }
    }
}
