/*
 * Handles a tap on one of two entries in the album preview popup. Both paths close the popup and
 * read the activity's selected items, and if the list is empty they show a toast and stop.
 * Otherwise they pass an AlbumCopyMoveLauncher holding the selection to
 * AdsHelper.showInterstitialFrom, then clear the activity's selection and restore the normal
 * toolbar.
 */
package app.listeners;

import ads.AdsHelper;
import android.view.View;
import android.widget.PopupWindow;

import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.activity.PreviewAlbumActivity;

import app.media.util.MediaUtils;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Popup menu actions for the selected album items. Mode 0 starts a copy; any other mode starts a
 * move.
 */
public final class PreviewAlbumPopupClickListener implements View.OnClickListener {
    public final   PopupWindow popup;
    /**
     * Only 0 is told apart. Every other value takes the move path.
     */
    public final  int mode;
    public final  PreviewAlbumActivity activity;

    public PreviewAlbumPopupClickListener(PopupWindow popup, PreviewAlbumActivity activity, int mode) {
        this.mode = mode;
        this.popup = popup;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(popup, "$changeStatusPopUp");
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // The popup is dismissed first, so it closes even when nothing is selected.
                popup.dismiss();
                // Read before clearSelection runs, so the launcher gets the items as
                // getSelectedItems returned them at this point.
                List selectedItems = activity.getSelectedItems();
                if (selectedItems.isEmpty()) {
                    String message = activity.getString(R.string.no_file_selected);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    MediaUtils.showToast(activity, message);
                    return;
                }
                // Launcher mode 1 means copy and mode 0 means move, which is the reverse of this
                // listener's own modes.
                AlbumCopyMoveLauncher copyLauncher = new AlbumCopyMoveLauncher(activity, selectedItems, 1);
                // The launcher is handed over, not run here, and this listener does not wait for
                // it.
                AdsHelper.showInterstitialFrom(activity, copyLauncher);
                // The selection and toolbar are reset straight away, without waiting for the album
                // list screen to return.
                activity.clearSelection();
                activity.showNormalToolbar();
                return;
            }

            // Any mode other than 0 ends up here.
            default: {
                Intrinsics.checkNotNullParameter(popup, "$changeStatusPopUp");
                Intrinsics.checkNotNullParameter(activity, "this$0");

                popup.dismiss();
                List selectedItems2 = activity.getSelectedItems();
                if (selectedItems2.isEmpty()) {
                    String message = activity.getString(R.string.no_file_selected);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    MediaUtils.showToast(activity, message);
                    return;
                }
                // Launcher mode 0 asks for a move and receives the list read just above.
                AlbumCopyMoveLauncher moveLauncher = new AlbumCopyMoveLauncher(activity, selectedItems2, 0);
                AdsHelper.showInterstitialFrom(activity, moveLauncher);
                activity.clearSelection();
                activity.showNormalToolbar();
                return;
            }
        }
    }
}
