/*
 * Handles two unrelated confirm buttons: the sort dialog on the main screen and the rename dialog
 * on the photo and video preview. The sort branch saves the chosen order and field to preferences,
 * posts three refresh events through EventBus so each list re-sorts, and then closes the dialog.
 * The rename branch closes the dialog, reads the typed name and keeps the old extension. It then
 * renames either a file in the app's PrivateVault folder or a shared-storage file, in place before
 * Android 10 and through MediaStore from Android 10. Every outcome ends in a toast, and a
 * successful rename reloads or closes the preview.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import app.binding.layout.InputDialogBinding;

import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.activity.MainActivity;
import com.zenvalix.pixstore.viewer.activity.PreviewPhotoVideoActivity;

import app.media.util.MediaEvent;
import app.media.util.MediaListEvent;
import app.media.util.MediaUtils;
import app.media.util.VideoListEvent;

import eventbus.EventBus;

import app.dialog.InfoDialog;

import kotlin.jvm.internal.Ref;

import app.util.FileExtensions;


import java.io.File;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.io.CloseableKt;

/**
 * Two handlers share the four Object slots. For type 0: source is MainActivity, dialogBinding the
 * order state, activity the field state, and dialogDismissor the InfoDialog. For other types:
 * source is the Dialog, dialogBinding the InputDialogBinding, activity the
 * PreviewPhotoVideoActivity, and dialogDismissor the current file path String.
 */
public final class SortOrRenameClickListener implements View.OnClickListener {
    /**
     * The fields are typed as Object so one class can carry either handler's captured values. The
     * casts in onClick throw ClassCastException if type and contents do not match.
     */
    public final Object source, activity, dialogBinding, dialogDismissor;
    /**
     * 0 selects the sort branch and every other value selects rename.
     */
    public final int type;

    /**
     * The parameter order (source, dialogBinding, activity, dialogDismissor, type) differs from
     * the field declaration order, so callers must follow this signature.
     */
    public SortOrRenameClickListener(Object source, Object dialogBinding, Object activity, Object dialogDismissor, int type) {
        this.type = type;
        this.source = source;
        this.dialogBinding = dialogBinding;
        this.activity = activity;
        this.dialogDismissor = dialogDismissor;
    }

    @Override
    public final void onClick(View view) {
        // Read into locals once, then each branch casts them to its own types.
        Object activityArg = this.activity;
        Object binding = this.dialogBinding;

        switch (type) {
            case 0:
                MainActivity activity = (MainActivity) source;
                Ref.BooleanRef sortByOrderState = (Ref.BooleanRef) binding;
                Ref.IntRef sortFieldState = (Ref.IntRef) activityArg;
                InfoDialog dialog =  (InfoDialog)dialogDismissor;
                // The checks come after the casts, so a wrong type fails with ClassCastException,
                // while a null passes the cast and fails here.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(sortByOrderState, "$isAscending");
                Intrinsics.checkNotNullParameter(sortFieldState, "$selectedField");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");

                // Values written with apply() are visible to in-memory reads at once, so receivers
                // of the events below already see the new sort even if the disk write is still
                // pending.
                SharedPreferences orderPreferences = activity.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(orderPreferences, "getSharedPreferences(...)");
                SharedPreferences.Editor edit = orderPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");

                // Order and field go to the same MyAppPreferences file, under "sort_by_order" and
                // "sort_by_field".
                edit.putBoolean("sort_by_order", sortByOrderState.element).apply();
                // Fetching the preferences a second time targets the same MyAppPreferences file,
                // so both keys end up side by side.
                SharedPreferences fieldPreferences = activity.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(fieldPreferences, "getSharedPreferences(...)");
                SharedPreferences.Editor fieldEdit = fieldPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(fieldEdit, "edit(...)");
                fieldEdit.putInt("sort_by_field", sortFieldState.element).apply();
                ArrayList fileList = new ArrayList();
                // Three events, each with a fresh empty list and true, are posted after both
                // preferences are applied.
                EventBus.getDefault().post(new MediaEvent(fileList, true));
                ArrayList mediaList = new ArrayList();
                EventBus.getDefault().post(new MediaListEvent(mediaList, true));
                ArrayList videoList = new ArrayList();
                EventBus.getDefault().post(new VideoListEvent(videoList, true));
                // Dismissed last, so the dialog stays open until both preferences are applied and
                // all three events are posted.
                dialog.dismiss();


                break;
            default:
                PreviewPhotoVideoActivity previewActivity = (PreviewPhotoVideoActivity) activityArg;
                String currentFile = (String) dialogDismissor;
                Dialog renameDialog = (Dialog) source;
                InputDialogBinding renameDialogBinding = (InputDialogBinding) binding;
                Intrinsics.checkNotNullParameter(renameDialog, "$dialog");
                Intrinsics.checkNotNullParameter(renameDialogBinding, "$renameDialogBinding");
                Intrinsics.checkNotNullParameter(previewActivity, "this$0");
                Intrinsics.checkNotNullParameter(currentFile, "$currentFile");
                // The dialog closes before the input is checked, so an empty name only produces a
                // toast.
                renameDialog.dismiss();
                // The text is used as typed and is not trimmed, so a name made only of spaces
                // passes the emptiness check.
                String newFileName = renameDialogBinding.input.getText().toString();
                // Empty input skips every rename and falls through to the toast at the end.
                if (newFileName.length() != 0) {
                    // The match is case-sensitive. A match sends the rename through File.renameTo
                    // inside filesDir/PrivateVault, with no MediaStore involved.
                    if (StringsKt.contains(previewActivity.source, "vault", false)) {
                        // Only the bare file name of currentFile is kept, and the file is looked
                        // up under PrivateVault rather than in currentFile's own folder.
                        String name = new File(currentFile).getName();
                        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                        try {
                            File filesDir = previewActivity.getFilesDir();
                            File vaultDir = new File(filesDir, "PrivateVault");
                            if (!vaultDir.exists()) {
                                // The mkdirs() result is not checked. If the file is then missing,
                                // the else-branch toast is shown.
                                vaultDir.mkdirs();
                            }
                            File vaultFile = new File(vaultDir, name);
                            if (vaultFile.exists()) {
                                String extension = FileExtensions.getExtension(vaultFile);
                                // The old extension is kept. "a.jpg" renamed to "b" becomes
                                // "b.jpg", and a file with no extension gets no dot.
                                String vaultExtension = extension.length() > 0 ? extension : null;
                                String suffix;
                                if (vaultExtension == null || (suffix = ".".concat(vaultExtension)) == null) {
                                    suffix = "";
                                }
                                // Success falls through to loadMedia() below. Every failure
                                // returns without reloading.
                                // A name another vault file has is refused.
                                File renamedFile = new File(vaultDir, newFileName.concat(suffix));
                                // renameTo reports most failures by returning false rather than
                                // throwing, so a refused target and a failed rename share the
                                // rename_failed toast.
                                if (!renamedFile.exists() && vaultFile.renameTo(renamedFile)) {
                                    String message = previewActivity.getString(R.string.file_renamed);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                    MediaUtils.showToast(previewActivity, message);
                                } else {
                                    String message = previewActivity.getString(R.string.rename_failed);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                    MediaUtils.showToast(previewActivity, message);
                                    return;
                                }
                            } else {
                                String message = previewActivity.getString(R.string.file_not_found);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                MediaUtils.showToast(previewActivity, message);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            String message = previewActivity.getString(R.string.rename_failed);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            MediaUtils.showToast(previewActivity, message);
                            return;
                        }
                    } else {
                        // Non-vault path: the file is handled as shared storage, at its own
                        // folder.
                        File file = new File(currentFile);
                        String extension = FileExtensions.getExtension(file);
                        // Same rule as the vault path: "IMG_1.png" with input "trip" becomes
                        // "trip.png".
                        String fileName = extension.length() > 0 ? newFileName + "." + extension : newFileName;
                        boolean renamed = false;
                        // Below API 29 the file is renamed in place. From API 29 the display name
                        // is changed through MediaStore.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            // The new name stays in the same parent folder, and an existing target
                            // is refused before renameTo, as in the vault path.
                            File renamedFile = new File(file.getParent(), fileName);
                            renamed = !renamedFile.exists() && file.renameTo(renamedFile);
                        } else {
                            // renamed through MediaStore by looking up the row with the current file's path
                            ContentResolver contentResolver = previewActivity.getContentResolver();
                            // The absolute path is the key matched against the _data column.
                            String[] selectionArgs = {new File(currentFile).getAbsolutePath()};
                            // Only _id is projected, because only the row id is needed to build
                            // the row's content URI.
                            String[] projection = {"_id"};
                            Uri contentUri;
                            // The collection is chosen by suffix. jpg and png use Images, mp4 and
                            // mkv use Video, and anything else uses the external Files collection.
                            if (!StringsKt.endsWith(currentFile, ".jpg", true) && !StringsKt.endsWith(currentFile, ".png", true)) {
                                if (!StringsKt.endsWith(currentFile, ".mp4", true) && !StringsKt.endsWith(currentFile, ".mkv", true)) {
                                    // The suffix tests ignore case, so "IMG.JPG" still uses
                                    // Images, while a ".gif" or ".webm" falls back to the Files
                                    // collection, which holds rows of every media type.
                                    contentUri = MediaStore.Files.getContentUri("external");
                                } else {
                                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                }
                            } else {
                                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                            }
                            // The path names one row, so a same-named file in another folder is
                            // left alone.
                            Cursor query = previewActivity.getContentResolver().query(contentUri, projection, "_data = ?", selectionArgs, null);
                            Uri fileUri = null;
                            if (query != null) {
                                try {
                                    // Only the first matching row is used.
                                    if (query.moveToFirst()) {
                                        fileUri = ContentUris.withAppendedId(contentUri, query.getLong(query.getColumnIndexOrThrow("_id")));
                                    }
                                } catch (Throwable e) {
                                    // closeFinally closes the cursor and the exception is
                                    // rethrown, so the cursor is closed on both the failing path
                                    // and the normal path below.
                                    CloseableKt.closeFinally(query, e);
                                    throw e;
                                }
                                CloseableKt.closeFinally(query, null);
                            }
                            // No matching row, or an update that touches no rows, leaves renamed
                            // false.
                            if (fileUri != null) {
                                try {
                                    ContentValues contentValues = new ContentValues();
                                    // Only _display_name is set, and the folder and other columns
                                    // are left unchanged.
                                    contentValues.put("_display_name", fileName);
                                    // A security exception, for example for a row this app does
                                    // not own, is caught below and leaves renamed false.
                                    renamed = contentResolver.update(fileUri, contentValues, null, null) > 0;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // On failure, a source containing "Browser" closes the preview before the
                        // toast. On success it closes after the toast and skips loadMedia().
                        if (!renamed) {
                            // This contains check is case-sensitive, like the vault check.
                            if (StringsKt.contains(previewActivity.source, "Browser", false)) {
                                previewActivity.finish();
                            }

                            String message = previewActivity.getString(R.string.rename_failed);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            MediaUtils.showToast(previewActivity, message);
                            return;
                        }
                        String message = previewActivity.getString(R.string.file_renamed);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        MediaUtils.showToast(previewActivity, message);
                        if (StringsKt.contains(previewActivity.source, "Browser", false)) {
                            previewActivity.finish();
                            return;
                        }
                    }
                    // Reached after a successful vault rename, or after a successful rename whose
                    // source does not contain "Browser".
                    previewActivity.loadMedia();
                    return;
                }
                // Reached only for empty input. The dialog is already closed, so the user must
                // open it again to retry.
                String emptyNameMessage = previewActivity.getString(R.string.empty_name);
                Intrinsics.checkNotNullExpressionValue(emptyNameMessage, "getString(...)");
                MediaUtils.showToast(previewActivity, emptyNameMessage);
                break;
        }
    }
}
