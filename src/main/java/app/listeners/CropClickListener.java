package app.listeners;

import android.view.View;

import com.canhub.cropper.CropImageView;
import com.zenvalix.pixstore.viewer.activity.CropImgActivity;

import app.binding.layout.CropBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared click handler for the crop screen: 0 back, 1 crop and save, 2 view flag toggle, 3 rotate
 * left. Any other value rotates right.
 */
public final class CropClickListener implements View.OnClickListener {
    public final int action;
    public final CropImgActivity activity;

    public CropClickListener(CropImgActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // Handle back button click
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;

            case 1:
                // Crop the image and hand it to the activity
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CropImageView cropView = ((CropBinding) activity.getBinding()).cropView;
                Intrinsics.checkNotNullExpressionValue(cropView, "cropView");
                // Whatever the crop view returns for this call is passed straight to saveBitmap.
                activity.saveBitmap(CropImageView.getCroppedImage(cropView, 4));
                break;

            case 2:
                // Alternately toggle one of two view flags and refresh the layout
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Each click flips cropChanged and toggles exactly one of Q or R, so clicks
                // alternate between the two. After four clicks both flags and cropChanged are back
                // where they started.
                if (activity.cropChanged) {
                    activity.cropChanged = false;
                    CropImageView cropView1 = ((CropBinding) activity.getBinding()).cropView;
                    cropView1.isFlippedHorizontally ^= true;
                    // The refresh runs after the toggle and uses the view's current width and
                    // height.
                    cropView1.applyImageMatrix(cropView1.getWidth(), cropView1.getHeight(), true, false);
                } else {
                    activity.cropChanged = true;
                    CropImageView cropView2 = ((CropBinding) activity.getBinding()).cropView;
                    cropView2.isFlippedVertically ^= true;
                    cropView2.applyImageMatrix(cropView2.getWidth(), cropView2.getHeight(), true, false);
                }
                break;

            case 3:
                // Handle counterclockwise rotation
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((CropBinding) activity.getBinding()).cropView.rotateImage(-90);
                break;

            default:
                // Handle clockwise rotation
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((CropBinding) activity.getBinding()).cropView.rotateImage(90);
                break;
        }
    }
}
