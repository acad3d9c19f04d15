/*
 * Turns a tap on one entry of the preview screen's popup into a single action on
 * PreviewPhotoVideoActivity, picked by the integer given at construction. Each branch first checks
 * that the popup and activity are non-null, then dismisses the popup, then calls the activity. The
 * calls are the name dialog, sharing, opening, or scheduling the controls to hide. The copy and
 * move entries instead put the current media into a one-item list, build an AlbumPickerLauncher
 * from it and pass that launcher to AdsHelper. The listener keeps no state beyond its three final
 * fields, so each popup entry needs its own instance.
 */
package app.listeners;

import ads.AdsHelper;
import android.view.View;
import android.widget.PopupWindow;

import com.zenvalix.pixstore.viewer.activity.PreviewPhotoVideoActivity;

import java.util.ArrayList;

import app.adapter.PreviewAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves several popup entries, chosen by action. Every entry dismisses the
 * popup before acting.
 */
public final class PreviewMediaPopupClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick and never changes, so a popup with several entries needs one
     * listener per entry.
     */
    public final int action;
    /**
     * Dismissed first in every branch, so the popup is gone before any dialog, share sheet or
     * picker appears.
     */
    public final PopupWindow popup;
    /**
     * Supplies the adapter and position that actions 4 and 5 read, and is the receiver of every
     * other action's call.
     */
    public final PreviewPhotoVideoActivity activity;

    public PreviewMediaPopupClickListener(PopupWindow popup, PreviewPhotoVideoActivity activity, int action) {
        this.action = action;
        this.popup = popup;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Actions 0 and 6 both show the name dialog, 1 and 7 share, 2 and 8 open, and 3 and any
        // other value schedule hiding the controls.
        switch (action) {
            case 0:
                dismissAndShowNameDialog(popup, activity, view);
                break;
            case 1:
                dismissAndShare(popup, activity, view);
                break;
            case 2:
                dismissAndOpen(popup, activity, view);
                break;
            case 3:
                dismissAndScheduleHide(popup, activity, view);
                break;
            // Wraps the current item in a one-element list and hands a picker launcher with mode 0
            // onward.
            case 4:
                // The null checks run before dismiss(), so a null popup or activity throws before
                // anything visible happens.
                Intrinsics.checkNotNullParameter(popup, "$changeStatusPopUp");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                popup.dismiss();
                ArrayList copyItems = new ArrayList();
                PreviewAdapter previewAdapter2 = activity.adapter;
                // Throws if the adapter is not set, after the popup is already dismissed.
                if (previewAdapter2 != null) {
                    // The item at activity.position is the only element, so the launcher always
                    // works on exactly one file.
                    copyItems.add(previewAdapter2.items.get(activity.position));
                    AlbumPickerLauncher copyLauncher = new AlbumPickerLauncher(activity, copyItems, 0);
                    // Nothing opens here directly. The picker opens only when the launcher's
                    // onFinished runs.
                    AdsHelper.showInterstitialFrom(activity, copyLauncher);
                } else {
                    // This call always throws, and the throw null after it only marks the branch
                    // as ending for the compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                break;
            // Same as action 4, but the launcher gets mode 1.
            case 5:
                Intrinsics.checkNotNullParameter(popup, "$changeStatusPopUp");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                popup.dismiss();
                ArrayList moveItems = new ArrayList();
                PreviewAdapter previewAdapter3 = activity.adapter;
                if (previewAdapter3 != null) {
                    // A new list is built on every click, so this launcher never shares its list
                    // with action 4 or with a later click.
                    moveItems.add(previewAdapter3.items.get(activity.position));
                    AlbumPickerLauncher moveLauncher = new AlbumPickerLauncher(activity, moveItems, 1);
                    AdsHelper.showInterstitialFrom(activity, moveLauncher);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                break;
            case 6:
                Intrinsics.checkNotNullParameter(popup, "$changeStatusPopUp");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                popup.dismiss();
                activity.showNameDialog();
                break;
            case 7:
                Intrinsics.checkNotNullParameter(popup, "$changeStatusPopUp");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                popup.dismiss();
                // The activity is both the receiver and the argument of the share call.
                activity.shareMedia(activity);
                break;
            case 8:
                Intrinsics.checkNotNullParameter(popup, "$changeStatusPopUp");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                popup.dismiss();
                activity.openMedia(activity);
                break;
            // Values outside 0 to 8, including negative ones, land here and behave like action 3
            // instead of failing.
            default:
                Intrinsics.checkNotNullParameter(popup, "$changeStatusPopUp");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                popup.dismiss();
                activity.scheduleHideControls();
                break;
        }
    }

    /**
     * Same steps as action 6.
     */
    private final void dismissAndShowNameDialog(PopupWindow popup, PreviewPhotoVideoActivity activity, View view) {
        Intrinsics.checkNotNullParameter(popup, "$changeStatusPopUp");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        popup.dismiss();
        activity.showNameDialog();
    }

    /**
     * Same steps as action 7.
     */
    private final void dismissAndShare(PopupWindow popup, PreviewPhotoVideoActivity activity, View view) {
        Intrinsics.checkNotNullParameter(popup, "$changeStatusPopUp");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        popup.dismiss();
        activity.shareMedia(activity);
    }

    /**
     * Same steps as the default action.
     */
    private final void dismissAndScheduleHide(PopupWindow popup, PreviewPhotoVideoActivity activity, View view) {
        Intrinsics.checkNotNullParameter(popup, "$changeStatusPopUp");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        popup.dismiss();
        activity.scheduleHideControls();
    }

    /**
     * Same steps as action 8.
     */
    private final void dismissAndOpen(PopupWindow popup, PreviewPhotoVideoActivity activity, View view) {
        Intrinsics.checkNotNullParameter(popup, "$changeStatusPopUp");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        popup.dismiss();
        activity.openMedia(activity);
    }

}
