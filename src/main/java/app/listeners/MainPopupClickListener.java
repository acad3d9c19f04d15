/*
 * Routes taps on the main screen's overflow popup to one of five actions, chosen by the integer
 * given at construction, and every branch first dismisses the popup. Branches 0 and 1 take the
 * current selection from the photo grid (pager page 1) or video grid (page 2). If nothing is
 * selected they show a toast; otherwise they hand a CopyToAlbumAction to
 * AdsHelper.showInterstitialFrom and clear the selection. Branch 2 switches the visible grid's
 * adapter into selection mode. Branch 3 and the default branch inflate a sort dialog or a column
 * dialog, preset its radio groups from the "MyAppPreferences" store, and wire listeners that share
 * mutable Ref holders with the dialog's apply button.
 */
package app.listeners;

import androidx.viewbinding.ViewBindings;
import ads.AdsHelper;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zenvalix.pixstore.viewer.R;
import com.zenvalix.pixstore.viewer.activity.MainActivity;

import java.util.List;

import app.adapter.AllMediaAdapter;
import app.adapter.MainPagerAdapter;
import app.binding.layout.ActivityMainBinding;
import app.dialog.InfoDialog;
import app.filebrowser.BaseBindingFragment;
import app.filebrowser.PhotoGridFragment;
import app.filebrowser.VideoGridFragment;
import app.media.util.MediaUtils;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class MainPopupClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0, 1, 2 and 3 each select one action, and every other value
     * opens the column dialog.
     */
    public final int action;
    public final PopupWindow popupWindow;
    /**
     * Supplies the view pager, its adapter, the preferences and the selection helpers that every
     * branch uses.
     */
    public final MainActivity activity;

    public MainPopupClickListener(PopupWindow popupWindow, MainActivity activity, int action) {
        this.action = action;
        this.popupWindow = popupWindow;
        this.activity = activity;
    }

    /**
     * Dispatches on action alone; the clicked view is never read, so one instance always performs
     * the same action.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(popupWindow, "$changeStatusPopUp");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                popupWindow.dismiss();
                // Which selection is acted on depends only on the pager page shown at tap time;
                // any page other than 1 or 2 leaves the list null and ends in the toast below.
                int page = ((ActivityMainBinding) activity.getBinding()).viewPager.getCurrentItem();
                List selected = null;
                if (page == 1) {
                    MainPagerAdapter mainPagerAdapter = activity.viewPagerAdapter;
                    if (mainPagerAdapter == null) {
                        // An unset adapter field raises UninitializedPropertyAccessException here,
                        // so the throw on the next line is never reached; it only tells the
                        // compiler that the branch ends.
                        Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                        throw null;
                    }
                    BaseBindingFragment baseBindingFragment = mainPagerAdapter.getFragment(1);
                    // If the fragment at that index is not the expected grid type, the instanceof
                    // check yields null instead of a ClassCastException, and the empty-selection
                    // toast follows.
                    PhotoGridFragment photoGridFragment = baseBindingFragment instanceof PhotoGridFragment ? (PhotoGridFragment) baseBindingFragment : null;
                    if (photoGridFragment != null) {
                        selected = photoGridFragment.getSelectedItems();
                    }
                } else if (page == 2) {
                    MainPagerAdapter mainPagerAdapter2 = activity.viewPagerAdapter;
                    if (mainPagerAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                        throw null;
                    }
                    BaseBindingFragment baseBindingFragment2 = mainPagerAdapter2.getFragment(2);
                    VideoGridFragment videoGridFragment = baseBindingFragment2 instanceof VideoGridFragment ? (VideoGridFragment) baseBindingFragment2 : null;
                    if (videoGridFragment != null) {
                        selected = videoGridFragment.getSelectedItems();
                    }
                }
                // Null and empty are handled alike, so the action is only created when at least
                // one item is selected.
                if (selected == null || selected.isEmpty()) {
                    String message = activity.getString(R.string.select_at_least_one);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    MediaUtils.showToast(activity, message);
                    return;
                }
                // The final argument is passed as-is to CopyToAlbumAction; it is the only
                // difference between this branch and the next.
                CopyToAlbumAction copyToAlbumAction = new CopyToAlbumAction(activity, selected, 0);
                // The action is handed over as a callback, and AdsHelper decides when it runs
                // relative to the interstitial.
                AdsHelper.showInterstitialFrom(activity, copyToAlbumAction);
                // Runs as soon as showInterstitialFrom returns, not after the action has run; the
                // action keeps the list reference taken above.
                activity.clearSelection();
                return;
            // Same steps as branch 0, except that CopyToAlbumAction receives 1 instead of 0.
            case 1:
                Intrinsics.checkNotNullParameter(popupWindow, "$changeStatusPopUp");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                popupWindow.dismiss();
                int page2 = ((ActivityMainBinding) activity.getBinding()).viewPager.getCurrentItem();
                List selected2 = null;
                if (page2 == 1) {
                    MainPagerAdapter mainPagerAdapter3 = activity.viewPagerAdapter;
                    if (mainPagerAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                        throw null;
                    }
                    BaseBindingFragment baseBindingFragment3 = mainPagerAdapter3.getFragment(1);
                    PhotoGridFragment photoGridFragment2 = baseBindingFragment3 instanceof PhotoGridFragment ? (PhotoGridFragment) baseBindingFragment3 : null;
                    if (photoGridFragment2 != null) {
                        selected2 = photoGridFragment2.getSelectedItems();
                    }
                } else if (page2 == 2) {
                    MainPagerAdapter mainPagerAdapter4 = activity.viewPagerAdapter;
                    if (mainPagerAdapter4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                        throw null;
                    }
                    BaseBindingFragment baseBindingFragment4 = mainPagerAdapter4.getFragment(2);
                    VideoGridFragment videoGridFragment2 = baseBindingFragment4 instanceof VideoGridFragment ? (VideoGridFragment) baseBindingFragment4 : null;
                    if (videoGridFragment2 != null) {
                        selected2 = videoGridFragment2.getSelectedItems();
                    }
                }
                if (selected2 == null || selected2.isEmpty()) {
                    String message2 = activity.getString(R.string.select_at_least_one);
                    Intrinsics.checkNotNullExpressionValue(message2, "getString(...)");
                    MediaUtils.showToast(activity, message2);
                    return;
                }
                CopyToAlbumAction copyToAlbumAction2 = new CopyToAlbumAction(activity, selected2, 1);
                AdsHelper.showInterstitialFrom(activity, copyToAlbumAction2);
                activity.clearSelection();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(popupWindow, "$changeStatusPopUp");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                popupWindow.dismiss();
                // The current item is read again in the else-if; on any other page no adapter is
                // touched, but selection mode is still entered below.
                if (((ActivityMainBinding) activity.getBinding()).viewPager.getCurrentItem() == 1) {
                    MainPagerAdapter mainPagerAdapter5 = activity.viewPagerAdapter;
                    if (mainPagerAdapter5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                        throw null;
                    }
                    BaseBindingFragment baseBindingFragment5 = mainPagerAdapter5.getFragment(1);
                    PhotoGridFragment photoGridFragment3 = baseBindingFragment5 instanceof PhotoGridFragment ? (PhotoGridFragment) baseBindingFragment5 : null;
                    if (photoGridFragment3 != null) {
                        AllMediaAdapter allMediaAdapter = photoGridFragment3.adapter;
                        if (allMediaAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                        // Setting the flag alone does not redraw the grid; notifyDataSetChanged
                        // rebinds every visible cell so each one reflects the new mode.
                        allMediaAdapter.hasSelection = true;
                        allMediaAdapter.notifyDataSetChanged();
                    }
                } else if (((ActivityMainBinding) activity.getBinding()).viewPager.getCurrentItem() == 2) {
                    MainPagerAdapter mainPagerAdapter6 = activity.viewPagerAdapter;
                    if (mainPagerAdapter6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                        throw null;
                    }
                    BaseBindingFragment baseBindingFragment6 = mainPagerAdapter6.getFragment(2);
                    VideoGridFragment videoGridFragment3 = baseBindingFragment6 instanceof VideoGridFragment ? (VideoGridFragment) baseBindingFragment6 : null;
                    if (videoGridFragment3 != null) {
                        AllMediaAdapter allMediaAdapter2 = videoGridFragment3.adapter;
                        if (allMediaAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                        allMediaAdapter2.hasSelection = true;
                        allMediaAdapter2.notifyDataSetChanged();
                    }
                }
                // Called for every page, including pages where no adapter was changed.
                activity.enterSelectionMode(0);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(popupWindow, "$changeStatusPopUp");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                popupWindow.dismiss();
                final InfoDialog infoDialog = new InfoDialog(activity);
                // A window feature must be requested before setContentView, which is why this
                // comes before the layout is attached.
                infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Back presses and taps outside do not dismiss the dialog, so the cancel button is
                // the way out that this code sets up.
                infoDialog.setCancelable(false);
                View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_sort, null, false);
                // Each required view is looked up in turn; the first missing one is reported
                int missingId;
                // Each lookup first records its ID in missingId; a null result breaks out to the
                // throw after the block, which then names the first absent view. Views that are
                // only checked, such as the guidelines and single radio buttons, are never used
                // afterwards.
                bindSortViews:
                {
                    missingId = R.id.guidelineDialogStart;
                    if (((Guideline) ViewBindings.findChildViewById(dialogView, R.id.guidelineDialogStart)) == null) {
                        break bindSortViews;
                    }
                    missingId = R.id.guidelineDialogEnd;
                    if (((Guideline) ViewBindings.findChildViewById(dialogView, R.id.guidelineDialogEnd)) == null) {
                        break bindSortViews;
                    }
                    missingId = R.id.rbAscending;
                    if (((RadioButton) ViewBindings.findChildViewById(dialogView, R.id.rbAscending)) == null) {
                        break bindSortViews;
                    }
                    missingId = R.id.rbDate;
                    if (((RadioButton) ViewBindings.findChildViewById(dialogView, R.id.rbDate)) == null) {
                        break bindSortViews;
                    }
                    missingId = R.id.rbDescending;
                    if (((RadioButton) ViewBindings.findChildViewById(dialogView, R.id.rbDescending)) == null) {
                        break bindSortViews;
                    }
                    missingId = R.id.rbName;
                    if (((RadioButton) ViewBindings.findChildViewById(dialogView, R.id.rbName)) == null) {
                        break bindSortViews;
                    }
                    missingId = R.id.rbSize;
                    if (((RadioButton) ViewBindings.findChildViewById(dialogView, R.id.rbSize)) == null) {
                        break bindSortViews;
                    }
                    missingId = R.id.rgSortBy;
                    RadioGroup sortByGroup = (RadioGroup) ViewBindings.findChildViewById(dialogView, R.id.rgSortBy);
                    if (sortByGroup == null) {
                        break bindSortViews;
                    }
                    missingId = R.id.rgSortOrder;
                    RadioGroup sortOrderGroup = (RadioGroup) ViewBindings.findChildViewById(dialogView, R.id.rgSortOrder);
                    if (sortOrderGroup == null) {
                        break bindSortViews;
                    }
                    missingId = R.id.rbType;
                    if (((RadioButton) ViewBindings.findChildViewById(dialogView, R.id.rbType)) == null) {
                        break bindSortViews;
                    }
                    missingId = R.id.tvApply;
                    View applyButton = (TextView) ViewBindings.findChildViewById(dialogView, R.id.tvApply);
                    if (applyButton == null) {
                        break bindSortViews;
                    }
                    missingId = R.id.tvCancel;
                    View cancelButton = (TextView) ViewBindings.findChildViewById(dialogView, R.id.tvCancel);
                    if (cancelButton == null) {
                        break bindSortViews;
                    }
                    missingId = R.id.tvTitle;
                    if (((TextView) ViewBindings.findChildViewById(dialogView, R.id.tvTitle)) == null) {
                        break bindSortViews;
                    }
                    missingId = R.id.viewDivider;
                    if (ViewBindings.findChildViewById(dialogView, R.id.viewDivider) == null) {
                        break bindSortViews;
                    }
                    // The cast requires the root of dialog_sort to be a ConstraintLayout; any
                    // other root type throws ClassCastException here.
                    infoDialog.setContentView((ConstraintLayout) dialogView);
                    Window window = infoDialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    // Replaces the window's default background with a transparent one, so only the
                    // inflated layout's own drawing shows.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // This holder object is shared by the order group's listener and the apply
                    // listener, so both work on the same current value.
                    Ref.BooleanRef sortByOrderState = new Ref.BooleanRef();
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
                    boolean ascending;
                    try {
                        // When the key is absent the order defaults to true, which checks
                        // rbAscending below.
                        ascending = sharedPreferences.getBoolean("sort_by_order", true);
                    } catch (ClassCastException unused) {
                        // Older values were stored as an int
                        ascending = sharedPreferences.getInt("sort_by_order", 1) == 1;
                    }
                    sortByOrderState.element = ascending;
                    Ref.IntRef sortFieldState = new Ref.IntRef();
                    SharedPreferences sharedPreferences2 = activity.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                    SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                    Intrinsics.checkNotNullExpressionValue(edit2, "edit(...)");
                    // Defaults to 2 when the key is absent; through the mapping below, that checks
                    // rbName.
                    sortFieldState.element = sharedPreferences2.getInt("sort_by_field", 2);
                    // The radio groups are preset before any change listener is attached, so these
                    // initial checks do not fire the listeners.
                    if (!sortByOrderState.element) {
                        sortOrderGroup.check(R.id.rbDescending);
                    } else {
                        sortOrderGroup.check(R.id.rbAscending);
                    }
                    int sortField = sortFieldState.element;
                    // Maps the stored field to a button: 2 gives rbName, 3 gives rbSize, 4 gives
                    // rbDate, and any other value, for example 1 or 5, gives rbType.
                    sortByGroup.check(sortField != 2
                            ? sortField != 3
                            ? sortField != 4 ? R.id.rbType : R.id.rbDate
                            : R.id.rbSize : R.id.rbName);
                    // The trailing integers select the kind of SortRadioListener; each listener
                    // writes into the holder it is given.
                    sortOrderGroup.setOnCheckedChangeListener(new SortRadioListener(sortByOrderState, 2));
                    sortByGroup.setOnCheckedChangeListener(new SortRadioListener(sortFieldState, 1));
                    cancelButton.setOnClickListener(new DismissDialogCancelListener(infoDialog, 1));
                    // Receives both holders and the dialog, so apply reads whatever the radio
                    // listeners last wrote.
                    applyButton.setOnClickListener(new SortOrRenameClickListener(activity, sortByOrderState, sortFieldState, infoDialog, 0));
                    infoDialog.show();
                    return;
                }
                // Reached only by a break in the block above; the message names the resource
                // recorded in missingId.
                throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
            // Every action value not matched above, including negatives, ends here.
            default:
                Intrinsics.checkNotNullParameter(popupWindow, "$changeStatusPopUp");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                popupWindow.dismiss();
                final InfoDialog infoDialog2 = new InfoDialog(activity);
                infoDialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                infoDialog2.setCancelable(false);
                // Uses the same lookup-then-throw pattern as the sort dialog, with its own
                // missingId2.
                View dialogView2 = activity.getLayoutInflater().inflate(R.layout.dialog_column, null, false);
                // Each required view is looked up in turn; the first missing one is reported
                int missingId2;
                bindColumnViews:
                {
                    missingId2 = R.id.guidelineDialogStart;
                    if (((Guideline) ViewBindings.findChildViewById(dialogView2, R.id.guidelineDialogStart)) == null) {
                        break bindColumnViews;
                    }
                    missingId2 = R.id.guidelineDialogEnd;
                    if (((Guideline) ViewBindings.findChildViewById(dialogView2, R.id.guidelineDialogEnd)) == null) {
                        break bindColumnViews;
                    }
                    missingId2 = R.id.rbColumnFour;
                    if (((RadioButton) ViewBindings.findChildViewById(dialogView2, R.id.rbColumnFour)) == null) {
                        break bindColumnViews;
                    }
                    missingId2 = R.id.rgColumn;
                    // Only the group is kept, because checking a button and listening for changes
                    // both go through the group.
                    RadioGroup columnGroup = (RadioGroup) ViewBindings.findChildViewById(dialogView2, R.id.rgColumn);
                    if (columnGroup == null) {
                        break bindColumnViews;
                    }
                    missingId2 = R.id.rbColumnThree;
                    if (((RadioButton) ViewBindings.findChildViewById(dialogView2, R.id.rbColumnThree)) == null) {
                        break bindColumnViews;
                    }
                    missingId2 = R.id.rbColumnTwo;
                    if (((RadioButton) ViewBindings.findChildViewById(dialogView2, R.id.rbColumnTwo)) == null) {
                        break bindColumnViews;
                    }
                    missingId2 = R.id.tvApply;
                    View applyButton2 = (TextView) ViewBindings.findChildViewById(dialogView2, R.id.tvApply);
                    if (applyButton2 == null) {
                        break bindColumnViews;
                    }
                    missingId2 = R.id.tvCancel;
                    View cancelButton2 = (TextView) ViewBindings.findChildViewById(dialogView2, R.id.tvCancel);
                    if (cancelButton2 == null) {
                        break bindColumnViews;
                    }
                    missingId2 = R.id.tvTitle;
                    if (((TextView) ViewBindings.findChildViewById(dialogView2, R.id.tvTitle)) == null) {
                        break bindColumnViews;
                    }
                    // As with the sort dialog, the root of dialog_column must be a
                    // ConstraintLayout.
                    infoDialog2.setContentView((ConstraintLayout) dialogView2);
                    Window window2 = infoDialog2.getWindow();
                    Intrinsics.checkNotNull(window2);
                    window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Although it is named like the sort holder, this one carries the column count
                    // between the group listener and the apply button.
                    Ref.IntRef sortFieldState2 = new Ref.IntRef();
                    SharedPreferences sharedPreferences3 = activity.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "getSharedPreferences(...)");
                    SharedPreferences.Editor edit3 = sharedPreferences3.edit();
                    Intrinsics.checkNotNullExpressionValue(edit3, "edit(...)");
                    // Defaults to 3 when the key is absent.
                    int column = sharedPreferences3.getInt("selected_column", 3);
                    // The raw stored value goes into the holder: a stored 5 stays 5 even though
                    // rbColumnThree is checked below.
                    sortFieldState2.element = column;
                    // 2 checks rbColumnTwo, 4 checks rbColumnFour, and anything else, including 3
                    // or an out-of-range value, checks rbColumnThree.
                    if (column == 2) {
                        columnGroup.check(R.id.rbColumnTwo);
                    } else if (column == 4) {
                        columnGroup.check(R.id.rbColumnFour);
                    } else {
                        columnGroup.check(R.id.rbColumnThree);
                    }
                    // Attached after the preset check, so the initial selection does not trigger
                    // the listener.
                    columnGroup.setOnCheckedChangeListener(new SortRadioListener(sortFieldState2, 0));
                    cancelButton2.setOnClickListener(new DismissDialogCancelListener(infoDialog2, 0));
                    // The apply listener gets the same holder and the dialog, so it sees any
                    // column picked since the dialog opened.
                    applyButton2.setOnClickListener(new NewAlbumOrColumnClickListener(activity, sortFieldState2, infoDialog2));
                    infoDialog2.show();
                    return;
                }
                // Reached only through a break from the block above, naming the first missing
                // view.
                throw new NullPointerException("Missing required view with ID: ".concat(dialogView2.getResources().getResourceName(missingId2)));
        }
    }
}
