/*
 * Handles the clicks of the image-editing screen, with `kind` choosing the action for each button.
 * Kind 0 goes back. Kind 1 saves the image at activity.imagePath as a new JPEG in the directory of
 * currentImagePath, has the media scanner index it, shows a toast and finishes. Kinds 2 to 6, and
 * any other value, open an editing tool. For these, the listener passes a ToolLaunchHandler to
 * AdsHelper.showInterstitialFrom, and that handler's own kind picks which tool screen is opened.
 * None of the tool cases do anything while activity.imagePath is null.
 */
package app.listeners;

import ads.AdsHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.view.View;

import app.media.util.MediaUtils;
import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.activity.EditImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;

public final class EditImageClickListener implements View.OnClickListener {

    public final EditImageActivity activity;
    /**
     * Chosen when the listener is built: 0 means back, 1 means save, and any other value means a
     * tool. Listener kinds do not equal handler kinds: 2 gives handler 5 (crop), 3 gives 3
     * (adjust), 4 gives 4 (filter), 5 gives 2 (sticker), 6 gives 6 (brush), and anything else
     * gives 7 (text sticker).
     */
    public final int kind;

    public EditImageClickListener(EditImageActivity activity, int kind) {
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
                // areEqual also treats two nulls as equal. ToolLaunchHandler.onActivityResult
                // replaces imagePath when a tool returns a result, so the two paths match when no
                // edit has come back, and then the screen just goes back.
                if (Intrinsics.areEqual(activity.imagePath, activity.currentImagePath)) {
                    activity.onBackPressed();
                } else {
                    // If currentImagePath is null or has no parent directory, the click has no
                    // effect at all: no file is written and no toast is shown.
                    String currentPath = activity.currentImagePath;
                    if (currentPath != null) {
                        String parent = new File(currentPath).getParent();
                        if (parent != null) {
                            // Decodes the edited image at imagePath, not the file being replaced.
                            // decodeFile returns null when it cannot decode, and the check then
                            // throws a NullPointerException. That check sits outside the try
                            // block, so the IOException handler below does not catch it.
                            Bitmap bitmap = BitmapFactory.decodeFile(activity.imagePath);
                            Intrinsics.checkNotNullExpressionValue(bitmap, "decodeFile(...)");
                            // The name is the epoch milliseconds at save time. For example,
                            // 1700000000000 gives "IMG_1700000000000.jpg", written next to the
                            // current file.
                            File file = new File(parent, "IMG_" + System.currentTimeMillis() + ".jpg");
                            try {
                                FileOutputStream fileOutputStream = new FileOutputStream(file);
                                // closeFinally closes the stream, attaching the failure of the write if there was one
                                try {
                                    // Quality 100 is the highest JPEG quality setting.
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                                } catch (Throwable th) {
                                    CloseableKt.closeFinally(fileOutputStream, th);
                                    throw th;
                                }
                                CloseableKt.closeFinally(fileOutputStream, null);
                                // Has the media scanner index the file, with a null MIME type, so
                                // other apps can see it. Completion goes to
                                // ScanCompletedListener(2).
                                MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null, new ScanCompletedListener(2));
                                String message = activity.getString(R.string.image_saved);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                MediaUtils.showToast(activity, message);
                                // The screen finishes only on a successful save. After a failure
                                // it stays open so the user can try again.
                                activity.finish();
                                return;
                            } catch (IOException e) {
                                e.printStackTrace();
                                String errorMessage = activity.getString(R.string.error_saving_image);
                                Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                                MediaUtils.showToast(activity, errorMessage);
                            }
                        }
                    }
                }
                return;

            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.imagePath != null) {
                    // The interstitial flow receives the handler. Its kind 5 opens the crop
                    // screen.
                    AdsHelper.showInterstitialFrom(activity, new ToolLaunchHandler(activity, 5));
                    return;
                }
                return;

            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.imagePath != null) {
                    // Handler kind 3 opens the adjust screen.
                    AdsHelper.showInterstitialFrom(activity, new ToolLaunchHandler(activity, 3));
                    return;
                }
                return;

            case 4:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.imagePath != null) {
                    // Handler kind 4 opens the filter screen.
                    AdsHelper.showInterstitialFrom(activity, new ToolLaunchHandler(activity, 4));
                    return;
                }
                return;

            case 5:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.imagePath != null) {
                    // Handler kind 2 opens the sticker screen.
                    AdsHelper.showInterstitialFrom(activity, new ToolLaunchHandler(activity, 2));
                    return;
                }
                return;

            case 6:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.imagePath != null) {
                    // Handler kind 6 opens the brush screen.
                    AdsHelper.showInterstitialFrom(activity, new ToolLaunchHandler(activity, 6));
                    return;
                }
                return;

            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.imagePath != null) {
                    // Handler kind 7 matches no explicit case in ToolLaunchHandler, so it falls to
                    // that handler's default and opens the text sticker screen.
                    AdsHelper.showInterstitialFrom(activity, new ToolLaunchHandler(activity, 7));
                    return;
                }
                return;
        }
    }
}
