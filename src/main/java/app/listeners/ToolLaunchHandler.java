/*
 * Does two jobs for the edit screen. As a Finishable, onFinished uses kind to decide what to do: 0
 * finishes the screen, and the other values open one editing tool each. Every tool is given the
 * current image under "img_path" and is started through activity.toolLauncher. As an
 * ActivityResultCallback, onActivityResult reads the tool's returned "img_path", stores it as
 * activity.imagePath and reloads the preview with Glide. That return path does not use kind.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import ads.Finishable;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.activity.AdjustActivity;
import com.zenvalix.pixstore.viewer.activity.BrushActivity;
import com.zenvalix.pixstore.viewer.activity.CropImgActivity;
import com.zenvalix.pixstore.viewer.activity.EditImageActivity;
import com.zenvalix.pixstore.viewer.activity.FilterImageActivity;
import com.zenvalix.pixstore.viewer.activity.StickerActivity;
import com.zenvalix.pixstore.viewer.activity.TextStickerActivity;
import app.binding.layout.ActivityEditImageBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ToolLaunchHandler implements Finishable, ActivityResultCallback {

    public final EditImageActivity activity;
    /**
     * Used only by onFinished: 0 finishes, 2 is sticker, 3 adjust, 4 filter, 5 crop, 6 brush, and
     * any other value, including 1 and 7, opens text sticker.
     */
    public final int kind;

    public ToolLaunchHandler(EditImageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFinished() {
        switch (this.kind) {
            case 0:
                // Unlike the other cases, this one has no null check on the activity and goes
                // through the static helper on EditImageActivity.
                EditImageActivity.finishBackPressed(activity);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Every tool receives the current image under "img_path" and is started through
                // toolLauncher, so its result comes back through onActivityResult.
                Intent intent = new Intent(activity, StickerActivity.class).putExtra("img_path", activity.imagePath);
                Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                activity.toolLauncher.launch(intent);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                intent = new Intent(activity, AdjustActivity.class).putExtra("img_path", activity.imagePath);
                Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                activity.toolLauncher.launch(intent);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                intent = new Intent(activity, FilterImageActivity.class).putExtra("img_path", activity.imagePath);
                Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                activity.toolLauncher.launch(intent);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                intent = new Intent(activity, CropImgActivity.class).putExtra("img_path", activity.imagePath);
                Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                activity.toolLauncher.launch(intent);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                intent = new Intent(activity, BrushActivity.class).putExtra("img_path", activity.imagePath);
                Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                activity.toolLauncher.launch(intent);
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                intent = new Intent(activity, TextStickerActivity.class).putExtra("img_path", activity.imagePath);
                Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                activity.toolLauncher.launch(intent);
                return;
        }
    }


    /**
     * Called with the tool's ActivityResult. Results from any tool are handled the same way.
     */
    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        // Any result code other than RESULT_OK leaves imagePath and the preview unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            Intent data = result.data;
            String stringExtra = data != null ? data.getStringExtra("img_path") : null;
            // imagePath is assigned before the emptiness check. So a RESULT_OK with no "img_path"
            // sets it to null, and the edit screen's tool buttons then do nothing until a path is
            // set again.
            activity.imagePath = stringExtra;
            // Only a non-empty path is loaded into imagePreview through Glide, with
            // b_placeholder_bg shown while it loads.
            if (stringExtra == null || stringExtra.length() == 0) {
                return;
            }
            ((RequestBuilder) Glide.get(activity).requestManagerRetriever.get(activity).load(activity.imagePath).placeholder(R.drawable.b_placeholder_bg)).into(((ActivityEditImageBinding) activity.getBinding()).imagePreview);
        }
    }
}
