/*
 * Handles the confirm button of one of two dialogs on the main screen. With an input binding, it
 * checks whether the typed album name is free under DCIM. If it is, it closes the dialog and
 * passes an OpenScreenFinishable built with that name to AdsHelper.showInterstitialFrom; if not,
 * it shows a toast. With a column-count holder, it saves the count to preferences, posts a
 * MediaColumnEvent on the default EventBus and closes the dialog.
 */
package app.listeners;

import actions.OpenScreenFinishable;
import ads.AdsHelper;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.view.View;

import app.binding.layout.InputDialogBinding;

import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.activity.MainActivity;

import app.media.util.MediaColumnEvent;
import app.media.util.MediaUtils;


import eventbus.EventBus;

import app.dialog.InfoDialog;

import kotlin.jvm.internal.Ref;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor chosen fixes type. The binding form gives 0 (name check for the typed text) and
 * the sort-state form gives 1 (save the column count).
 */
public final class NewAlbumOrColumnClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Holds either the InputDialogBinding or the Ref.IntRef, set by the constructor. onClick casts
     * it back according to type.
     */
    public final Object payload;
    /**
     * Typed as Dialog so both forms fit. The column form stores an InfoDialog, and the default
     * branch casts it back.
     */
    public final Dialog dialog;
    public final int type;

    public NewAlbumOrColumnClickListener(InputDialogBinding binding, Dialog dialog, MainActivity activity) {
        this.type = 0;
        this.payload = binding;
        this.dialog = dialog;
        this.activity = activity;
    }

    /**
     * The IntRef is a mutable holder shared with the code that built the dialog, so onClick reads
     * the count held at click time, not the count at construction.
     */
    public NewAlbumOrColumnClickListener(MainActivity activity, Ref.IntRef payload, InfoDialog dialog) {
        this.type = 1;

        this.activity = activity;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Any type other than 0 takes the column branch, though only 0 and 1 are ever set.
        switch (type) {
            case 0:
                InputDialogBinding inputDialogBinding = (InputDialogBinding) payload;
                // These checks throw if a captured value is null, before any work is done.
                Intrinsics.checkNotNullParameter(inputDialogBinding, "$renameDialogBinding");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The text is used as typed, with no trimming, so "Trip " with a trailing space is
                // checked as a different name from "Trip".
                String albumName = inputDialogBinding.input.getText().toString();
                // The typed text is resolved inside the public DCIM directory. An empty text
                // resolves to DCIM itself, so it only passes when DCIM does not exist.
                if (!new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), albumName).exists()) {
                    // The dialog closes only when the name is free. On a clash it stays open and a
                    // toast is shown.
                    dialog.dismiss();
                    // The chosen name travels inside the runnable given to
                    // AdsHelper.showInterstitialFrom.
                    OpenScreenFinishable openAlbumPicker = new OpenScreenFinishable(activity, 10, albumName);
                    // This listener does not start the screen itself. It only hands the
                    // OpenScreenFinishable to AdsHelper.showInterstitialFrom.
                    AdsHelper.showInterstitialFrom(activity, openAlbumPicker);
                } else {
                    String message = activity.getString(R.string.album_already_exists);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    MediaUtils.showToast(activity, message);
                    return;
                }

                return;
            default:
                Ref.IntRef sortFieldState = (Ref.IntRef) payload;
                InfoDialog infoDialog = (InfoDialog) dialog;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(sortFieldState, "$selectedColumns");
                Intrinsics.checkNotNullParameter(infoDialog, "$dialog");
                // The count is stored under the key selected_column in the private
                // MyAppPreferences file.
                SharedPreferences sharedPreferences = activity.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                SharedPreferences.Editor edit = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
                // apply() updates the in-memory preferences at once, so the value can already be
                // read there when the event below is delivered.
                edit.putInt("selected_column", sortFieldState.element).apply();
                // Read again after saving. Both reads see the same element, because nothing
                // between them changes it.
                int columnCount = sortFieldState.element;
                // The event carries the same count, so subscribers need not read preferences.
                EventBus.getDefault().post(new MediaColumnEvent(columnCount));

                // The dialog closes last, after the value is saved and the event is posted.
                infoDialog.dismiss();

                return;
        }
    }
}
