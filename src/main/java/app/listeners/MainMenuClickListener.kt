/*
 * Runs one of many main-screen actions on a click, chosen by the integer clickType fixed at
 * construction, so one class serves many buttons. Each branch reads and changes state owned by
 * MainActivity: its view binding, the view pager's current page, and the photo or video grid
 * fetched from the pager adapter at index 1 or 2. Selection branches pair a fragment's
 * clearSelection with activity.exitSelectionMode. Dialog and popup branches hand the next step to
 * DismissDialogClickListener, NewAlbumOrColumnClickListener, MainPopupClickListener or
 * MoveToBinOrVaultAction, and several drawer branches close the drawer, then call
 * StoreAndColorHelper or pass a MainMenuCallback code to AdsHelper.showInterstitialFrom. Any code
 * outside 0 to 22 falls through to the select-all branch.
 */
package app.listeners

import ads.AdsHelper
import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.binding.layout.InputDialogBinding
import app.filebrowser.PhotoGridFragment
import app.filebrowser.VideoGridFragment
import app.media.util.MediaUtils
import ads.StoreAndColorHelper
import com.zenvalix.pixstore.viewer.R
import com.zenvalix.pixstore.viewer.activity.MainActivity
import com.zenvalix.pixstore.viewer.activity.VaultPinActivity
import com.zenvalix.pixstore.viewer.customview.CustomPopup
import com.zenvalix.pixstore.viewer.dbstore.DBRoom
import com.zenvalix.pixstore.viewer.model.AllMediaModel

/**
 * Both properties are set once and only read afterwards, so a listener keeps the same action for
 * its whole life; a button needing another action needs another instance.
 */
class MainMenuClickListener(
    val activity: MainActivity,
    val clickType: Int
) : View.OnClickListener {
    /**
     * The clicked view v is never read, so clickType alone picks the branch whatever view the
     * listener is attached to.
     */
    override fun onClick(v: View?) {
        when (clickType) {
            // The camera is launched only when the CAMERA permission is already granted; otherwise
            // the only effect of the click is the permission request.
            0 -> {
                //CAMERA
                if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val cameraIntent =
                        Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA)
                    // Launching through the activity's launcher sends any camera result to the
                    // callback the activity registered, not to this class.
                    activity.startActivityLauncher.launch(cameraIntent)
                } else {
                    // A one-element array goes to the activity's multiple-permission launcher;
                    // this branch does not launch the camera itself after the request.
                    activity.cameraPermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
                }
            }

            // Although it clears the selection, this branch also switches to the selection
            // toolbar, so the screen stays in selection mode with nothing selected.
            1 -> {
                //deselectAll
                activity.binding.selectionToolbar.visibility = View.VISIBLE
                activity.binding.normalToolbar.visibility = View.GONE

                // Only pages 1 and 2 hold grids. On page 0 neither block runs, but the toolbar
                // swap above and the count text below still apply.
                if (activity.binding.viewPager.currentItem == 1) {
                    // The as? cast gives null when the fragment at index 1 is missing or of
                    // another type, and the safe calls then skip selectAll without an error.
                    val fragment = activity.viewPagerAdapter.getFragment(1) as? PhotoGridFragment
                    fragment?.adapter?.selectAll(false)
                } else if (activity.binding.viewPager.currentItem == 2) {
                    val fragment = activity.viewPagerAdapter.getFragment(2) as? VideoGridFragment
                    fragment?.adapter?.selectAll(false)
                }
                // The count is fixed text rather than read back from the adapter, unlike the
                // select-all branch.
                activity.binding.selectionCountText.text  = "0 item Selected"
            }

            // Removes the selected items' records through the Room DAO, keyed by each item's
            // filePath; no other call on the items appears in this branch.
            2 -> {
                //deleteButton
                if (activity.hasSelectedItems()) {
                    if (activity.binding.viewPager.currentItem == 1) {
                        val fragment = activity.viewPagerAdapter.getFragment(1) as? PhotoGridFragment
                        fragment?.let {
                            val selected = it.getSelectedItems()
                            if (selected.isNotEmpty()) {

                                for (item in selected) {

                                    // Each item is cast to AllMediaModel; an item of another type
                                    // throws ClassCastException, which stops the loop with earlier
                                    // rows already deleted and the selection still set.
                                    DBRoom.provider.getInstance(activity).allMediaDao().delete((item as AllMediaModel).filePath)
                                }
                                // Selection is cleared and selection mode left only after every
                                // delete call has returned, and only when there was something to
                                // delete.
                                it.clearSelection()
                                activity.exitSelectionMode()
                            }
                        }
                    } else if (activity.binding.viewPager.currentItem == 2) {
                        val fragment = activity.viewPagerAdapter.getFragment(2) as? VideoGridFragment
                        fragment?.let {
                            val selected = it.getSelectedItems()
                            if (selected.isNotEmpty()) {


                                for (item in selected) {

                                    // Same per-item delete as the photo page, using the video
                                    // grid's selection.
                                    DBRoom.provider.getInstance(activity).allMediaDao().delete((item as AllMediaModel).filePath)
                                }
                                it.clearSelection()
                                activity.exitSelectionMode()
                            }
                        }
                    }
                } else {
                    // The no-selection toast is decided by the activity's check, not by the
                    // fragment's selected list.
                    MediaUtils.showToast(
                        activity,
                        activity.getString(R.string.text_no_item_selected)
                    )
                }
            }

            3 -> {
                //vaultButton
                if (activity.hasSelectedItems()) {

                    // The move runs only from the dialog's confirm path. MoveToBinOrVaultAction mode 1
                    // is the vault move and 0 the recycle-bin move.
                    MediaUtils.showTwoButtonDialog(activity,
                        activity.getString(R.string.string_for_vault),
                        activity.getString(R.string.string_for_move_to_valt),
                        MoveToBinOrVaultAction(activity, 1))
                } else {
                    MediaUtils.showToast(
                        activity,
                        activity.getString(R.string.text_no_item_selected)
                    )
                }
            }
            4 -> {
                //Recycle Bin
                if (activity.hasSelectedItems()) {

                    // Same dialog flow as the vault branch, with mode 0 passed to the confirm
                    // action.
                    MediaUtils.showTwoButtonDialog(activity,
                        activity.getString(R.string.string_for_recycle_bin),
                        activity.getString(R.string.string_for_move_to_recycle),
                        MoveToBinOrVaultAction(activity, 0))
                } else {
                    MediaUtils.showToast(
                        activity,
                        activity.getString(R.string.text_no_item_selected)
                    )
                }
            }

            // Leaves selection mode from the current grid; on page 0 neither block runs, so
            // exitSelectionMode is not called there.
            5 -> {
                //cancelSelectButton
                if (activity.binding.viewPager.currentItem == 1) {
                    val fragment = activity.viewPagerAdapter.getFragment(1) as? PhotoGridFragment

                    // A failed cast makes this a no-op, but exitSelectionMode below still runs.
                    fragment?.clearSelection()
                    activity.exitSelectionMode()
                } else if (activity.binding.viewPager.currentItem == 2) {
                    val fragment = activity.viewPagerAdapter.getFragment(2) as? VideoGridFragment
                    fragment?.clearSelection()
                    activity.exitSelectionMode()
                }

            }

            // Closes the drawer, then shows a custom dialog whose two text views act as its
            // buttons: the title view dismisses it and the subtitle view hands the binding, dialog
            // and activity on to NewAlbumOrColumnClickListener.
            6 -> {

                activity.binding.drawerLayout.closeDrawers()
                val dialog = Dialog(activity, R.style.MyDialogTheme)

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // With cancel turned off, back presses and outside taps do not close the dialog;
                // only the listeners attached below can end it.
                dialog.setCancelable(false)


                val inputBinding: InputDialogBinding =
                    InputDialogBinding.inflate(activity.layoutInflater)
                dialog.setContentView(inputBinding.getRoot())


                // The !! throws if the dialog has no window. The transparent background replaces
                // the theme's window background, so only what the inflated layout draws is seen.
                val window = dialog.window!!
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                val actionCreateAlert = activity.getString(R.string.string_for_rename_sort)
                inputBinding.actionView.setText(actionCreateAlert)

                val createText = activity.getString(R.string.string_for_sort)
                inputBinding.subtitleView.setText(createText)


                // Code 0 tells DismissDialogClickListener which dismiss behaviour to use for this
                // dialog.
                inputBinding.titleView.setOnClickListener(
                    DismissDialogClickListener(
                        dialog, 0
                    )
                )
                inputBinding.subtitleView.setOnClickListener(
                    NewAlbumOrColumnClickListener(
                        inputBinding,
                        dialog, activity
                    )
                )


                // Listeners are attached before show, so the dialog is never visible without its
                // controls working.
                dialog.show()
            }

            // The drawer is closed first, then the interstitial flow runs; the follow-up action is
            // chosen by the MainMenuCallback code, here 4.
            7 -> {
                activity.binding.drawerLayout.closeDrawers()

                AdsHelper.showInterstitialFrom(
                    activity,
                    MainMenuCallback(
                        activity,
                        4
                    )
                )
            }

            8 -> {
                activity.binding.drawerLayout.closeDrawers()
                // Same drawer-close-then-interstitial flow with callback code 9.
                AdsHelper.showInterstitialFrom(activity, MainMenuCallback(activity, 9))
            }

            9 -> {
                activity.binding.drawerLayout.closeDrawers()
                // Same flow with callback code 2.
                AdsHelper.showInterstitialFrom(activity, MainMenuCallback(activity, 2))
            }

            10 -> {
                //rate us
                activity.binding.drawerLayout.closeDrawers()

                // The drawer is closed before StoreAndColorHelper takes over, so it is not left
                // open behind whatever rateApp shows.
                StoreAndColorHelper.rateApp(activity)
            }

            11 -> {
                //moreButton
                val moreButton = activity.binding.ivMore

                // Only the y coordinate of the more button is used; the horizontal position comes
                // from the screen width instead. With the button's top at 120 px, the popup's top
                // is at 205.
                val location = IntArray(2)
                moreButton.getLocationOnScreen(location)
                val screenPos = Point()
                screenPos.x = location[0]
                screenPos.y = location[1]


                val inflater = activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


                // The layout is inflated without a parent and then measured with UNSPECIFIED
                // specs, which gives its natural size before the popup is shown.
                val layout = inflater.inflate(R.layout.popup_menu_more, null)


                val window = PopupWindow(activity)
                window.contentView = layout

                window.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // A focusable popup takes input focus while shown, so key events such as back go
                // to it rather than to the activity.
                window.isFocusable = true

                val popupX: Int
                // widthPixels is the display width in pixels; the 50, 40 and 85 offsets are raw
                // pixels as well, not density-scaled.
                val width = activity.getResources().getDisplayMetrics().widthPixels

                layout.measure(
                    View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED
                )
                // Right-aligns the popup with a 50 px margin and clamps it to the left edge before
                // adding 40. For example, with a 1080 px screen and a 400 px popup, x = 630 and
                // the popup is shown at 670.
                var x = width - 50 - layout.getMeasuredWidth()
                if (x >= 0) {
                    popupX = x
                } else {
                    popupX = 0
                }

                // Gives the popup a non-null, empty background drawable instead of leaving it
                // without one.
                window.setBackgroundDrawable(BitmapDrawable())
                // With NO_GRAVITY the x and y values are offsets from the top-left of the screen.
                window.showAtLocation(
                    layout, Gravity.NO_GRAVITY, popupX + 40,
                    screenPos.y + 85
                )


                val optionEdit =
                    layout.findViewById<CustomPopup>(R.id.menuEdit)
                val optionSort =
                    layout.findViewById<CustomPopup>(R.id.menuSort)
                val optionSettings =
                    layout.findViewById<CustomPopup>(R.id.menuSettings)

                val divider = layout.findViewById<View>(R.id.view)

                // On page 0 the edit option and the divider above it are hidden, leaving sort and
                // settings; on pages 1 and 2 all three options show.
                if (activity
                        .binding.viewPager.currentItem == 0
                ) {
                    optionEdit.visibility = View.GONE
                    divider.visibility = View.GONE
                }
                // Codes 2, 3 and 4 choose the action inside MainPopupClickListener, which also
                // gets the window so it can close it.
                optionEdit.setOnClickListener(
                    MainPopupClickListener(
                        window,
                        activity, 2
                    )
                )
                optionSort.setOnClickListener(
                    MainPopupClickListener(
                        window,
                        activity, 3
                    )
                )
                optionSettings.setOnClickListener(
                    MainPopupClickListener(
                        window,
                        activity, 4
                    )
                )
            }

            12 -> {
                //privacyPolicy
                activity.binding.drawerLayout.closeDrawers()
                // The drawer is closed before handing over, as in the other drawer actions.
                StoreAndColorHelper.openPrivacyPolicy(activity)
            }

            13 -> {
                //shareApp
                activity.binding.drawerLayout.closeDrawers()
                StoreAndColorHelper.shareApp(activity)
            }

            // Drawer close then interstitial, with callback code 7.
            14 -> {
                activity.binding.drawerLayout.closeDrawers()

                AdsHelper.showInterstitialFrom(
                    activity,
                    MainMenuCallback(
                        activity,
                        7
                    )
                )
            }

            15 -> {
                //themeSwitch
                activity.binding.drawerLayout.closeDrawers()
                // Each read and write names the same preference file, so the flag read here is the
                // one the writes below change.
                val prefs =
                    activity.getSharedPreferences(
                        "MyAppPreferences",
                        Context.MODE_PRIVATE
                    )

                // older versions may have stored the flag as an int
                val isDarkMode: Boolean = try {
                    prefs.getBoolean("is_dark_mode", false)
                } catch (e: ClassCastException) {
                    prefs.getInt("is_dark_mode", 0) == 1
                }

                if (isDarkMode) {
                    // Writing a boolean replaces any int stored under the same key, so later reads
                    // no longer reach the catch path. apply() updates the in-memory preferences at
                    // once, so code that reads them after recreate sees the new value even before
                    // the disk write finishes.
                    activity
                        .getSharedPreferences(
                            "MyAppPreferences",
                            Context.MODE_PRIVATE
                        ).edit()
                        .putBoolean("is_dark_mode", false).apply()
                    activity.binding.themeSwitch.setImageResource(R.drawable.ic_switch_off)
                    // recreate rebuilds the activity and its views after the flag has been
                    // written.
                    activity.recreate()
                } else {
                    activity
                        .getSharedPreferences(
                            "MyAppPreferences",
                            Context.MODE_PRIVATE
                        ).edit()
                        .putBoolean("is_dark_mode", true).apply()
                    activity.binding.themeSwitch.setImageResource(R.drawable.ic_switch_on)
                    activity.recreate()
                }
            }

            16 -> {
                //menuIcon
                val drawerLayout = activity.binding.drawerLayout
                // Uses the drawer at the START edge; if the layout has none, the
                // IllegalArgumentException is thrown out of onClick instead of the click being
                // ignored.
                val drawerView = drawerLayout.findDrawerWithGravity(GravityCompat.START)
                    ?: throw IllegalArgumentException(
                        "No drawer view found with gravity " + DrawerLayout.gravityToString(GravityCompat.START)
                    )
                drawerLayout.openDrawer(drawerView)
            }

            // Shares the selected items of the current grid as content URIs in one
            // ACTION_SEND_MULTIPLE intent. The selection is cleared right after startActivity
            // returns, which is before the user picks a target in the chooser.
            17 -> {
                //shareButton
                if (activity.hasSelectedItems()) {
                    if (activity.binding.viewPager.currentItem == 1) {
                        val fragment = activity.viewPagerAdapter.getFragment(1) as? PhotoGridFragment

                        fragment?.let {
                            // Unlike the select branches, the adapter is reached here without a
                            // safe call.
                            val uris: ArrayList<Uri> = it.adapter.getSelectedUris()
                            if (uris.isNotEmpty()) {
                                val intent = Intent().apply {
                                    action = Intent.ACTION_SEND_MULTIPLE
                                    putParcelableArrayListExtra(
                                        Intent.EXTRA_STREAM,
                                        uris
                                    )
                                    // The wildcard type lets photos and videos share one intent
                                    // and offers every app that accepts any type.
                                    type = "*/*"
                                    // The read grant lets the receiving app open the content URIs
                                    // it is given.
                                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                }

                                // createChooser shows the app picker each time instead of using a
                                // saved default.
                                activity.startActivity(Intent.createChooser(intent, "Share Files"))
                                it.clearSelection()
                                activity.exitSelectionMode()
                            }
                        }
                    } else if (activity.binding.viewPager.currentItem == 2) {
                        val fragment = activity.viewPagerAdapter.getFragment(2) as? VideoGridFragment
                        fragment?.let {
                            val uris: ArrayList<Uri> = it.adapter.getSelectedUris()
                            if (uris.isNotEmpty()) {
                                val intent = Intent().apply {
                                    action = Intent.ACTION_SEND_MULTIPLE
                                    putParcelableArrayListExtra(
                                        Intent.EXTRA_STREAM,
                                        uris
                                    )
                                    type = "*/*"
                                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                }

                                activity.startActivity(Intent.createChooser(intent, "Share Files"))
                                it.clearSelection()
                                activity.exitSelectionMode()
                            }
                        }
                    }
                } else {
                    MediaUtils.showToast(
                        activity,
                        activity.getString(R.string.text_no_item_selected)
                    )
                }
            }


            18 -> {
                //bottomMenuButton

                if (activity.hasSelectedItems()) {
                    // Opens a popup just above the bottom menu button, right-aligned to it with a
                    // 50 px overhang and clamped at the top and left edges only.
                    val bottomMenuButton = activity.binding.ivBtmMenu

                    val location = IntArray(2)
                    bottomMenuButton.getLocationOnScreen(location)

                    val inflater = activity
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                    val layout = inflater.inflate(R.layout.popup_menu, null)

                    val window = PopupWindow(activity)
                    window.contentView = layout
                    window.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    window.isFocusable = true

                    layout.measure(
                        View.MeasureSpec.UNSPECIFIED,
                        View.MeasureSpec.UNSPECIFIED
                    )
                    val popupHeight = layout.measuredHeight
                    val popupWidth = layout.measuredWidth

                    val buttonX = location[0]
                    val buttonY = location[1]

                    // Example: button at x 900, 100 px wide, popup 300 px wide gives x = 900 + 100
                    // - 300 + 50 = 750.
                    var x = buttonX + bottomMenuButton.getWidth() - popupWidth + 50
                    if (x < 0) {
                        x = 0
                    }

                    // Example: button top at 1800 px, popup 200 px tall gives y = 1800 - 200 - 30
                    // = 1570; a popup taller than the space above the button is pinned to y 0.
                    var y =
                        buttonY - popupHeight - 30
                    if (y < 0) {
                        y = 0
                    }

                    window.setBackgroundDrawable(BitmapDrawable())
                    // Shown before the option views are looked up; the listeners are attached
                    // right after, in the same click.
                    window.showAtLocation(layout, Gravity.NO_GRAVITY, x, y)


                    val copyOption =
                        layout.findViewById<CustomPopup>(R.id.optionUpdateMediaStore)
                    val moveOption =
                        layout.findViewById<CustomPopup>(R.id.optionHiddenFiles)


                    // Code 0 copies the selection to an album and code 1 moves it there. Both
                    // receive the window so they can close it.
                    copyOption.setOnClickListener(
                        MainPopupClickListener(
                            window,
                            activity, 0
                        )
                    )
                    moveOption.setOnClickListener(
                        MainPopupClickListener(
                            window,
                            activity, 1
                        )
                    )
                } else {
                    MediaUtils.showToast(
                        activity,
                        activity.getString(R.string.text_no_item_selected)
                    )
                }
            }

            // The tapped tab's button is disabled and the other two enabled, so the tapped tab
            // cannot fire again while it is current.
            19 -> {
                activity.binding.tab0Button.isEnabled = false
                activity.binding.tab1Button.isEnabled = true
                activity.binding.tab2Button.isEnabled = true
                // key_show_tab_inter defaults to true, so the interstitial path is taken unless
                // false has been stored. Only the other path changes the page here; in the
                // interstitial path the next step depends on callback code 6.
                if (activity
                        .getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE)
                        .getBoolean("key_show_tab_inter", true)
                ) {
                    AdsHelper.showInterstitialFrom(
                        activity,
                        MainMenuCallback(
                            activity,
                            6
                        )
                    )
                } else {
                    activity
                        .binding.viewPager.currentItem = 0
                }
            }

            // Same pattern for page 1, with callback code 3 on the interstitial path.
            20 -> {
                activity.binding.tab0Button.isEnabled = true
                activity.binding.tab1Button.isEnabled = false
                activity.binding.tab2Button.isEnabled = true
                if (activity
                        .getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE)
                        .getBoolean("key_show_tab_inter", true)
                ) {
                    AdsHelper.showInterstitialFrom(
                        activity,
                        MainMenuCallback(
                            activity,
                            3
                        )
                    )
                } else {
                    activity
                        .binding.viewPager.currentItem = 1
                }
            }

            // Same pattern for page 2, with callback code 8 on the interstitial path.
            21 -> {
                activity.binding.tab0Button.isEnabled = true
                activity.binding.tab1Button.isEnabled = true
                activity.binding.tab2Button.isEnabled = false
                if (activity
                        .getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE)
                        .getBoolean("key_show_tab_inter", true)
                ) {
                    AdsHelper.showInterstitialFrom(
                        activity,
                        MainMenuCallback(
                            activity,
                            8
                        )
                    )
                } else {
                    activity
                        .binding.viewPager.currentItem = 2
                }
            }

            // Uses the same preference flag as the tab buttons but leaves the tab buttons
            // unchanged. Without the interstitial it opens VaultPinActivity directly, marked with
            // an isFrom extra of firstTime.
            22 -> {
                //VaultLayout
                if (activity
                        .getSharedPreferences("myalbum.photo.gallery.vault", Context.MODE_PRIVATE)
                        .getBoolean("key_show_tab_inter", true)
                ) {
                    AdsHelper.showInterstitialFrom(
                        activity,
                        MainMenuCallback(
                            activity,
                            5
                        )
                    )
                } else {
                    // The isFrom extra is the only data sent; VaultPinActivity reads it under that
                    // exact key.
                    activity
                        .startActivity(Intent(activity, VaultPinActivity::class.java).putExtra("isFrom", "firstTime"))
                }
            }

            else -> {
                // The selection toolbar shows on every page, but only pages 1 and 2 change their
                // selection.
                activity.binding.selectionToolbar.visibility = View.VISIBLE
                activity.binding.normalToolbar.visibility = View.GONE
                // 🔹 Select All based on current fragment
                if (activity.binding.viewPager.currentItem == 1) {
                    val fragment = activity.viewPagerAdapter.getFragment(1) as? PhotoGridFragment
                    fragment?.adapter?.selectAll(true)

                    // The count is read back from the fragment after selectAll, so it shows what
                    // the adapter actually selected rather than an assumed total.
                    activity.binding.selectionCountText.text = (fragment?.getSelectedItems()?.size).toString() + " item Selected"
                } else if (activity.binding.viewPager.currentItem == 2) {
                    val fragment = activity.viewPagerAdapter.getFragment(2) as? VideoGridFragment
                    fragment?.adapter?.selectAll(true)
                    // Same read-back count for the video grid.
                    activity.binding.selectionCountText.text = (fragment?.getSelectedItems()?.size).toString() + " item Selected"

                }
            }
        }
    }
}
