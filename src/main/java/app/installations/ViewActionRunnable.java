package app.installations;

import android.content.Context;
import app.binding.layout.BrushBinding;
import app.binding.layout.StickerBinding;
import app.binding.layout.TextStickerBinding;

import app.dialog.TextEditorDialog;

import com.google.firebase.messaging.SharedPreferencesQueue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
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

import app.compat.PermissionCompat;

import app.media.util.MediaUtils;

import java.util.ArrayDeque;

import com.google.firebase.messaging.BindRequest;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Runnable serves several posted actions: id picks the action, and target must be of the
 * matching type or the cast throws ClassCastException.
 */
public final class ViewActionRunnable implements Runnable {
    public final int id;
    public final Object target;

    public ViewActionRunnable(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        BindRequest pendingTask;
        switch (this.id) {
            case 0:
                ((InstallationManager) this.target).doRegistration(false);
                return;
            case 1:
                final SharedPreferencesQueue preferenceStore = (SharedPreferencesQueue) this.target;
                // Holding the queue's monitor keeps entries from being added or removed while it
                // is serialised.
                synchronized (((ArrayDeque) preferenceStore.internalQueue)) {
                    // Store the queued entries as one string, each followed by the separator.
                    SharedPreferences.Editor editor = ((SharedPreferences) preferenceStore.sharedPreferences).edit();
                    String key = (String) preferenceStore.queueName;
                    StringBuilder builder = new StringBuilder();
                    for (String entry : (ArrayDeque<String>) preferenceStore.internalQueue) {
                        builder.append(entry);
                        // The separator follows every entry, including the last: entries a and b
                        // with "," give "a,b,". An empty queue stores an empty value.
                        builder.append((String) preferenceStore.itemSeparator);
                    }
                    // commit() writes synchronously on this thread while the queue lock is still
                    // held.
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            case 2:
                pendingTask = (BindRequest) this.target;
                pendingTask.intent.getAction();
                // Completes the pending task with a null result.
                pendingTask.completion.setResult(null);
                return;
            case 3:
                BrushActivity brushActivity = (BrushActivity) this.target;
                int i = BrushActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(brushActivity, "this$0");
                int width = ((BrushBinding) brushActivity.getBinding()).photoView.getWidth();
                int height = ((BrushBinding) brushActivity.getBinding()).photoView.getHeight();
                Bitmap decodeFile = BitmapFactory.decodeFile(brushActivity.imagePath);
                // A missing or undecodable file leaves the view empty.
                if (decodeFile == null) {
                    return;
                }
                // Fit the image inside the view while keeping its aspect ratio.
                float width2 = ((float) decodeFile.getWidth()) / ((float) decodeFile.getHeight());
                // Example: a 4000x3000 image (ratio 1.33) in a 1080x1920 view is relatively wider,
                // so height becomes 1080 / 1.33 = 810, giving 1080x810.
                if (width2 > ((float) width) / ((float) height)) {
                    height = (int) (((float) width) / width2);
                } else {
                    // Example: a 1000x2000 image (ratio 0.5) in the same view keeps height 1920
                    // and gets width 1920 * 0.5 = 960.
                    width = (int) (((float) height) * width2);
                }
                // The filter flag is true, so the scaled bitmap is smoothed.
                Bitmap createScaledBitmap = Bitmap.createScaledBitmap(decodeFile, width, height, true);
                Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "createScaledBitmap(...)");
                ((BrushBinding) brushActivity.getBinding()).photoView.setPadding(0, 0, 0, 0);
                ((BrushBinding) brushActivity.getBinding()).photoView.getSource().setPadding(0, 0, 0, 0);
                ((BrushBinding) brushActivity.getBinding()).photoView.getSource().setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                ((BrushBinding) brushActivity.getBinding()).photoView.getSource().setImageBitmap(createScaledBitmap);
                // The view is resized to exactly the scaled bitmap, so no empty border remains
                // around the image.
                ViewGroup.LayoutParams layoutParams = ((BrushBinding) brushActivity.getBinding()).photoView.getLayoutParams();
                layoutParams.width = createScaledBitmap.getWidth();
                layoutParams.height = createScaledBitmap.getHeight();
                ((BrushBinding) brushActivity.getBinding()).photoView.setLayoutParams(layoutParams);
                return;
            case 4:
                MainActivity mainActivity = (MainActivity) this.target;
                int i2 = MainActivity.MODE_NORMAL;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.backPressedOnce = false;
                return;
            case 5:
                PermissionOverlayActivity permissionOverlayActivity = (PermissionOverlayActivity) this.target;
                int i3 = PermissionOverlayActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(permissionOverlayActivity, "this$0");
                permissionOverlayActivity.startActivity(new Intent(permissionOverlayActivity, PermissionSettingActivity.class));
                return;
            case 6:
                SplashActivity splashActivity = (SplashActivity) this.target;
                int i6 = SplashActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                SharedPreferences sharedPreferences = splashActivity.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                SharedPreferences.Editor edit = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
                boolean z;
                // The flag may be stored as an int. getBoolean then throws ClassCastException, and
                // only the value 1 counts as done.
                try {
                    z = sharedPreferences.getBoolean("is_language_done", false);
                } catch (ClassCastException unused) {
                    z = sharedPreferences.getInt("is_language_done", 0) == 1;
                }
                Intent intent;
                // Screens are tried in order: language, intro, phone-state permission, overlay
                // permission, storage permission, then main. The language screen shows only while
                // it is not done and key_show_language is true; a missing key counts as false.
                if (!z && splashActivity.getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getBoolean("key_show_language", false)) {
                    intent = new Intent(splashActivity, LanguageActivity.class).putExtra("isFromSplash", true);
                } else {
                    SharedPreferences sharedPreferences2 = splashActivity.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                    SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                    Intrinsics.checkNotNullExpressionValue(edit2, "edit(...)");
                    boolean z2;
                    try {
                        z2 = sharedPreferences2.getBoolean("is_intro_done", false);
                    } catch (ClassCastException unused2) {
                        z2 = sharedPreferences2.getInt("is_intro_done", 0) == 1;
                    }
                    // The intro is skipped when it is done or when key_show_intro is false or
                    // missing.
                    if (z2 || !splashActivity.getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE).getBoolean("key_show_intro", false)) {
                        Intent intent2;
                        // A non-zero result means the permission is not granted, since
                        // PERMISSION_GRANTED is 0.
                        if (PermissionCompat.checkPermission(splashActivity, "android.permission.READ_PHONE_STATE") != 0) {
                            intent2 = new Intent(splashActivity, PermissionPostCallActivity.class);
                        } else {
                            Handler handler = MediaUtils.mainHandler;
                            if (!Settings.canDrawOverlays(splashActivity)) {
                                intent2 = new Intent(splashActivity, PermissionOverlayActivity.class);
                            } else if (!MediaUtils.hasStoragePermission(splashActivity)) {
                                intent2 = new Intent(splashActivity, PermissionStorageActivity.class);
                            } else {
                                intent2 = new Intent(splashActivity, MainActivity.class);
                            }
                        }
                        intent = intent2;
                    } else {
                        intent = new Intent(splashActivity, IntroActivity.class);
                    }
                }
                splashActivity.startActivity(intent);
                // Finishing the splash keeps the back button from returning to it.
                splashActivity.finish();
                return;
            case 7:
                StickerActivity stickerActivity = (StickerActivity) this.target;
                int i4 = StickerActivity.DEFAULT_STICKER_INDEX;
                Intrinsics.checkNotNullParameter(stickerActivity, "this$0");
                int width3 = ((StickerBinding) stickerActivity.getBinding()).photoView.getWidth();
                int height2 = ((StickerBinding) stickerActivity.getBinding()).photoView.getHeight();
                Bitmap decodeFile2 = BitmapFactory.decodeFile(stickerActivity.imagePath);
                // A missing or undecodable file leaves the view empty.
                if (decodeFile2 == null) {
                    return;
                }
                // Fit the image inside the view while keeping its aspect ratio.
                float width4 = ((float) decodeFile2.getWidth()) / ((float) decodeFile2.getHeight());
                // The image is fitted to the view in the same way as in case 3.
                if (width4 > ((float) width3) / ((float) height2)) {
                    height2 = (int) (((float) width3) / width4);
                } else {
                    width3 = (int) (((float) height2) * width4);
                }
                Bitmap createScaledBitmap2 = Bitmap.createScaledBitmap(decodeFile2, width3, height2, true);
                Intrinsics.checkNotNullExpressionValue(createScaledBitmap2, "createScaledBitmap(...)");
                ((StickerBinding) stickerActivity.getBinding()).photoView.setPadding(0, 0, 0, 0);
                ((StickerBinding) stickerActivity.getBinding()).photoView.getSource().setPadding(0, 0, 0, 0);
                ((StickerBinding) stickerActivity.getBinding()).photoView.getSource().setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                ((StickerBinding) stickerActivity.getBinding()).photoView.getSource().setImageBitmap(createScaledBitmap2);
                ViewGroup.LayoutParams layoutParams2 = ((StickerBinding) stickerActivity.getBinding()).photoView.getLayoutParams();
                layoutParams2.width = createScaledBitmap2.getWidth();
                layoutParams2.height = createScaledBitmap2.getHeight();
                ((StickerBinding) stickerActivity.getBinding()).photoView.setLayoutParams(layoutParams2);
                return;
            case 8:
                TextStickerActivity textStickerActivity = (TextStickerActivity) this.target;
                int i5 = TextStickerActivity.DEFAULT_TEXT_STICKER_INDEX;
                Intrinsics.checkNotNullParameter(textStickerActivity, "this$0");
                int width5 = ((TextStickerBinding) textStickerActivity.getBinding()).photoView.getWidth();
                int height3 = ((TextStickerBinding) textStickerActivity.getBinding()).photoView.getHeight();
                Bitmap decodeFile3 = BitmapFactory.decodeFile(textStickerActivity.imagePath);
                // A missing or undecodable file leaves the view empty.
                if (decodeFile3 == null) {
                    return;
                }
                // Fit the image inside the view while keeping its aspect ratio.
                float width6 = ((float) decodeFile3.getWidth()) / ((float) decodeFile3.getHeight());
                // The image is fitted to the view in the same way as in case 3.
                if (width6 > ((float) width5) / ((float) height3)) {
                    height3 = (int) (((float) width5) / width6);
                } else {
                    width5 = (int) (((float) height3) * width6);
                }
                Bitmap createScaledBitmap3 = Bitmap.createScaledBitmap(decodeFile3, width5, height3, true);
                Intrinsics.checkNotNullExpressionValue(createScaledBitmap3, "createScaledBitmap(...)");
                ((TextStickerBinding) textStickerActivity.getBinding()).photoView.setPadding(0, 0, 0, 0);
                ((TextStickerBinding) textStickerActivity.getBinding()).photoView.getSource().setPadding(0, 0, 0, 0);
                ((TextStickerBinding) textStickerActivity.getBinding()).photoView.getSource().setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                ((TextStickerBinding) textStickerActivity.getBinding()).photoView.getSource().setImageBitmap(createScaledBitmap3);
                ViewGroup.LayoutParams layoutParams3 = ((TextStickerBinding) textStickerActivity.getBinding()).photoView.getLayoutParams();
                layoutParams3.width = createScaledBitmap3.getWidth();
                layoutParams3.height = createScaledBitmap3.getHeight();
                ((TextStickerBinding) textStickerActivity.getBinding()).photoView.setLayoutParams(layoutParams3);
                return;
            // Any id other than 0 to 8 runs this text editor action.
            default:
                TextEditorDialog textEditorFragment = (TextEditorDialog) this.target;
                String str = TextEditorDialog.TAG;
                Intrinsics.checkNotNullParameter(textEditorFragment, "this$0");
                View view = textEditorFragment.addTextEditText;
                // The edit text takes focus before the keyboard is requested, so showSoftInput has
                // a focused view to target.
                if (view != null) {
                    view.requestFocus();
                    InputMethodManager inputMethodManager = textEditorFragment.inputMethodManager;
                    if (inputMethodManager != null) {
                        EditText editText = textEditorFragment.addTextEditText;
                        if (editText != null) {
                            // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                            inputMethodManager.showSoftInput(editText, 1);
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
