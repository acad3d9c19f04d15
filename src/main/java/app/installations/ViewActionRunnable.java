/*
 * Dispatches one of ten small actions by id on a target whose type depends on that id, so each id
 * must be paired with the matching target or the cast throws ClassCastException. Id 0 starts
 * registration without forcing and 1 saves a preference-backed queue. Id 2 completes a bind
 * request, while 3, 7 and 8 fit an image file into the photo view of the brush, sticker or text
 * sticker screen. Id 4 clears a back-press flag, 5 opens the permission settings screen and 6
 * routes the splash screen to its next activity. Any other id focuses the text editor and shows
 * the keyboard.
 */
package app.installations;

import androidx.core.content.ContextCompat;
import android.content.Context;
import app.binding.layout.BrushBinding;
import app.binding.layout.StickerBinding;
import app.binding.layout.TextStickerBinding;

import app.dialog.TextEditorDialog;

import com.google.firebase.messaging.SharedPreferencesQueue;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.zenvalix.pixstore.viewer.activity.BrushActivity;
import com.zenvalix.pixstore.viewer.activity.IntroActivity;
import com.zenvalix.pixstore.viewer.activity.LanguageActivity;
import com.zenvalix.pixstore.viewer.activity.MainActivity;
import com.zenvalix.pixstore.viewer.activity.PermissionOverlayActivity;
import com.zenvalix.pixstore.viewer.activity.PermissionPostCallActivity;
import com.zenvalix.pixstore.viewer.activity.PermissionSettingActivity;
import com.zenvalix.pixstore.viewer.activity.PermissionStorageActivity;
import com.zenvalix.pixstore.viewer.activity.SplashActivity;
import com.zenvalix.pixstore.viewer.activity.StickerActivity;
import com.zenvalix.pixstore.viewer.activity.TextStickerActivity;


import app.media.util.MediaUtils;

import java.util.ArrayDeque;

import com.google.firebase.messaging.BindRequest;
import kotlin.jvm.internal.Intrinsics;

public final class ViewActionRunnable implements Runnable {
    /**
     * Ids 0 to 8 have their own case, and every other value falls to the text editor case.
     */
    public final int id;
    /**
     * Receiver of the action; its runtime type must match the id, for example an
     * InstallationManager for 0 and a SplashActivity for 6.
     */
    public final Object target;

    public ViewActionRunnable(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void run() {
        BindRequest pendingTask;
        switch (this.id) {
            // Requests registration with forceUpdate set to false.
            case 0:
                ((InstallationManager) this.target).doRegistration(false);
                return;
            case 1:
                final SharedPreferencesQueue preferenceStore = (SharedPreferencesQueue) this.target;
                // Holding the deque's monitor stops code that locks the same deque from changing
                // it while it is walked and saved.
                synchronized (((ArrayDeque) preferenceStore.internalQueue)) {
                    // Store the queued entries as one string, each followed by the separator.
                    SharedPreferences.Editor editor = ((SharedPreferences) preferenceStore.sharedPreferences).edit();
                    String key = (String) preferenceStore.queueName;
                    // Example: entries a and b with separator "," produce "a,b,", and an empty
                    // queue stores an empty string.
                    StringBuilder builder = new StringBuilder();
                    for (String entry : (ArrayDeque<String>) preferenceStore.internalQueue) {
                        builder.append(entry);
                        builder.append((String) preferenceStore.itemSeparator);
                    }
                    // commit writes synchronously, so this thread waits until the string is saved.
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            case 2:
                pendingTask = (BindRequest) this.target;
                pendingTask.intent.getAction();
                // Completes the request's pending result with a null value.
                pendingTask.completion.setResult(null);
                return;
            case 3:
                BrushActivity brushActivity = (BrushActivity) this.target;
                Intrinsics.checkNotNullParameter(brushActivity, "this$0");
                // The view's current size is the box the image must fit; the view needs a nonzero
                // size here, since createScaledBitmap rejects a zero width or height.
                int width = ((BrushBinding) brushActivity.getBinding()).photoView.getWidth();
                int height = ((BrushBinding) brushActivity.getBinding()).photoView.getHeight();
                // Decodes the file at full size; the scaling below happens only after the fit is
                // computed.
                Bitmap bitmap = BitmapFactory.decodeFile(brushActivity.imagePath);
                // A missing or undecodable file leaves the view empty.
                if (bitmap == null) {
                    return;
                }
                // Fit the image inside the view while keeping its aspect ratio.
                float aspectRatio = ((float) bitmap.getWidth()) / ((float) bitmap.getHeight());
                // Example: a 2000x1000 image (ratio 2.0) in a 1080x1920 view (ratio 0.5625) is
                // wider, so the width stays 1080 and the height becomes 1080 / 2.0 = 540. A taller
                // image keeps the height and scales the width instead.
                if (aspectRatio > ((float) width) / ((float) height)) {
                    height = (int) (((float) width) / aspectRatio);
                } else {
                    width = (int) (((float) height) * aspectRatio);
                }
                // Filtering smooths the resize, and the result is exactly width by height.
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                Intrinsics.checkNotNullExpressionValue(scaledBitmap, "createScaledBitmap(...)");
                ((BrushBinding) brushActivity.getBinding()).photoView.setPadding(0, 0, 0, 0);
                ((BrushBinding) brushActivity.getBinding()).photoView.getSource().setPadding(0, 0, 0, 0);
                ((BrushBinding) brushActivity.getBinding()).photoView.getSource().setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                ((BrushBinding) brushActivity.getBinding()).photoView.getSource().setImageBitmap(scaledBitmap);
                // Setting the view's layout size to the scaled bitmap makes it wrap the image
                // exactly, and the cleared paddings above keep any extra space from being added.
                ViewGroup.LayoutParams layoutParams = ((BrushBinding) brushActivity.getBinding()).photoView.getLayoutParams();
                layoutParams.width = scaledBitmap.getWidth();
                layoutParams.height = scaledBitmap.getHeight();
                ((BrushBinding) brushActivity.getBinding()).photoView.setLayoutParams(layoutParams);
                return;
            case 4:
                MainActivity mainActivity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Only clears MainActivity's backPressedOnce flag; no other state changes.
                mainActivity.backPressedOnce = false;
                return;
            case 5:
                PermissionOverlayActivity permissionOverlayActivity = (PermissionOverlayActivity) this.target;
                Intrinsics.checkNotNullParameter(permissionOverlayActivity, "this$0");
                // Opens the permission settings screen without finishing this one.
                permissionOverlayActivity.startActivity(new Intent(permissionOverlayActivity, PermissionSettingActivity.class));
                return;
            case 6:
                SplashActivity splashActivity = (SplashActivity) this.target;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                // Completion flags are read from MyAppPreferences, while the switches that enable
                // the language and intro screens come from a separate preference file.
                SharedPreferences sharedPreferences = splashActivity.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                SharedPreferences.Editor edit = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
                boolean languageDone;
                // The flag may be stored as a boolean or as an int; on ClassCastException an int
                // of 1 counts as done and any other value as not done.
                try {
                    languageDone = sharedPreferences.getBoolean("is_language_done", false);
                } catch (ClassCastException unused) {
                    languageDone = sharedPreferences.getInt("is_language_done", 0) == 1;
                }
                Intent intent;
                // The language screen is checked first and is shown only if language is not done
                // and key_show_language is on; its intent marks it as started from splash.
                if (!languageDone && splashActivity.getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getBoolean("key_show_language", false)) {
                    intent = new Intent(splashActivity, LanguageActivity.class).putExtra("isFromSplash", true);
                } else {
                    SharedPreferences introPreferences = splashActivity.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(introPreferences, "getSharedPreferences(...)");
                    SharedPreferences.Editor introEditor = introPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(introEditor, "edit(...)");
                    boolean introDone;
                    try {
                        introDone = introPreferences.getBoolean("is_intro_done", false);
                    } catch (ClassCastException storedAsInt) {
                        introDone = introPreferences.getInt("is_intro_done", 0) == 1;
                    }
                    // The intro is shown only when it is not done and key_show_intro is on;
                    // otherwise the permission checks below pick the screen.
                    if (introDone || !splashActivity.getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getBoolean("key_show_intro", false)) {
                        Intent nextIntent;
                        // Permissions are checked in order: phone state, then drawing over other
                        // apps, then storage, and the first missing one picks its screen; with all
                        // granted the main screen opens. For example, phone state granted but
                        // overlay denied leads to the overlay screen even if storage is also
                        // missing.
                        if (ContextCompat.checkSelfPermission(splashActivity, "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
                            nextIntent = new Intent(splashActivity, PermissionPostCallActivity.class);
                        } else {
                            if (!Settings.canDrawOverlays(splashActivity)) {
                                nextIntent = new Intent(splashActivity, PermissionOverlayActivity.class);
                            } else if (!MediaUtils.hasStoragePermission(splashActivity)) {
                                nextIntent = new Intent(splashActivity, PermissionStorageActivity.class);
                            } else {
                                nextIntent = new Intent(splashActivity, MainActivity.class);
                            }
                        }
                        intent = nextIntent;
                    } else {
                        intent = new Intent(splashActivity, IntroActivity.class);
                    }
                }
                splashActivity.startActivity(intent);
                // Finishing the splash screen removes it from the back stack, so back from the
                // next screen does not return to it.
                splashActivity.finish();
                return;
            case 7:
                StickerActivity stickerActivity = (StickerActivity) this.target;
                Intrinsics.checkNotNullParameter(stickerActivity, "this$0");
                // Same fit-inside-the-view steps as the brush case, applied to the sticker
                // screen's photo view.
                int stickerWidth = ((StickerBinding) stickerActivity.getBinding()).photoView.getWidth();
                int stickerHeight = ((StickerBinding) stickerActivity.getBinding()).photoView.getHeight();
                Bitmap stickerBitmap = BitmapFactory.decodeFile(stickerActivity.imagePath);
                // A missing or undecodable file leaves the view empty.
                if (stickerBitmap == null) {
                    return;
                }
                // Fit the image inside the view while keeping its aspect ratio.
                float stickerRatio = ((float) stickerBitmap.getWidth()) / ((float) stickerBitmap.getHeight());
                if (stickerRatio > ((float) stickerWidth) / ((float) stickerHeight)) {
                    stickerHeight = (int) (((float) stickerWidth) / stickerRatio);
                } else {
                    stickerWidth = (int) (((float) stickerHeight) * stickerRatio);
                }
                Bitmap scaledSticker = Bitmap.createScaledBitmap(stickerBitmap, stickerWidth, stickerHeight, true);
                Intrinsics.checkNotNullExpressionValue(scaledSticker, "createScaledBitmap(...)");
                ((StickerBinding) stickerActivity.getBinding()).photoView.setPadding(0, 0, 0, 0);
                ((StickerBinding) stickerActivity.getBinding()).photoView.getSource().setPadding(0, 0, 0, 0);
                ((StickerBinding) stickerActivity.getBinding()).photoView.getSource().setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                ((StickerBinding) stickerActivity.getBinding()).photoView.getSource().setImageBitmap(scaledSticker);
                ViewGroup.LayoutParams stickerParams = ((StickerBinding) stickerActivity.getBinding()).photoView.getLayoutParams();
                stickerParams.width = scaledSticker.getWidth();
                stickerParams.height = scaledSticker.getHeight();
                ((StickerBinding) stickerActivity.getBinding()).photoView.setLayoutParams(stickerParams);
                return;
            case 8:
                TextStickerActivity textStickerActivity = (TextStickerActivity) this.target;
                Intrinsics.checkNotNullParameter(textStickerActivity, "this$0");
                // Same steps again for the text sticker screen; a change to the fitting rule has
                // to be made in all three cases.
                int textWidth = ((TextStickerBinding) textStickerActivity.getBinding()).photoView.getWidth();
                int textHeight = ((TextStickerBinding) textStickerActivity.getBinding()).photoView.getHeight();
                Bitmap textBitmap = BitmapFactory.decodeFile(textStickerActivity.imagePath);
                // A missing or undecodable file leaves the view empty.
                if (textBitmap == null) {
                    return;
                }
                // Fit the image inside the view while keeping its aspect ratio.
                float textRatio = ((float) textBitmap.getWidth()) / ((float) textBitmap.getHeight());
                if (textRatio > ((float) textWidth) / ((float) textHeight)) {
                    textHeight = (int) (((float) textWidth) / textRatio);
                } else {
                    textWidth = (int) (((float) textHeight) * textRatio);
                }
                Bitmap scaledText = Bitmap.createScaledBitmap(textBitmap, textWidth, textHeight, true);
                Intrinsics.checkNotNullExpressionValue(scaledText, "createScaledBitmap(...)");
                ((TextStickerBinding) textStickerActivity.getBinding()).photoView.setPadding(0, 0, 0, 0);
                ((TextStickerBinding) textStickerActivity.getBinding()).photoView.getSource().setPadding(0, 0, 0, 0);
                ((TextStickerBinding) textStickerActivity.getBinding()).photoView.getSource().setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                ((TextStickerBinding) textStickerActivity.getBinding()).photoView.getSource().setImageBitmap(scaledText);
                ViewGroup.LayoutParams textParams = ((TextStickerBinding) textStickerActivity.getBinding()).photoView.getLayoutParams();
                textParams.width = scaledText.getWidth();
                textParams.height = scaledText.getHeight();
                ((TextStickerBinding) textStickerActivity.getBinding()).photoView.setLayoutParams(textParams);
                return;
            default:
                // Any id without its own case lands here, so its target must be a
                // TextEditorDialog.
                TextEditorDialog textEditor = (TextEditorDialog) this.target;
                Intrinsics.checkNotNullParameter(textEditor, "this$0");
                View view = textEditor.addTextEditText;
                // A null addTextEditText or inputMethodManager raises an uninitialized-property
                // error naming the property, instead of a NullPointerException.
                if (view != null) {
                    view.requestFocus();
                    InputMethodManager inputMethodManager = textEditor.inputMethodManager;
                    if (inputMethodManager != null) {
                        EditText editText = textEditor.addTextEditText;
                        if (editText != null) {
                            // Focus has already moved to the text field; SHOW_IMPLICIT asks for
                            // the keyboard without forcing it.
                            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mAddTextEditText");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mInputMethodManager");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mAddTextEditText");
                throw null;
        }
    }
}
