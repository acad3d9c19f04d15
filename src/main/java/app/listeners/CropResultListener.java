/*
 * Gets the result of a finished crop and, on success, passes its bitmap to the activity's
 * saveBitmap. When the result has an error, it shows the localized error string as a toast.
 */
package app.listeners;

import com.canhub.cropper.CropImageView;
import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.activity.CropImgActivity;

import app.media.util.MediaUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CropResultListener implements CropImageView.OnCropImageCompleteListener {
    public final CropImgActivity activity;

    public CropResultListener(CropImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null error is the only success test; the bitmap is passed on without its own null
        // check.
        if (result.error == null) {
            activity.saveBitmap(result.bitmap);
        } else {
            String errorMessage = activity.getString(R.string.somethingwenttowrong);
            Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
            MediaUtils.showToast(activity, errorMessage);
        }
    }
}
