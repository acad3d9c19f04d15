/*
 * Handles taps on the photo and video preview toolbar of a PreviewPhotoVideoActivity, picking the
 * branch from the integer code the listener was built with. Apart from going back, every branch
 * reads the current item as activity.adapter.items[activity.position]. It then shares, deletes or
 * bins, describes, moves or unhides, or toggles that item as a favorite, or opens it in another
 * screen through an interstitial ad call. Whether activity.source contains "vault" switches the
 * behaviour for delete, move and the overflow popup. Delete and move only build a job object and
 * hand it to MediaUtils.showTwoButtonDialog with a title and message.
 */
package app.listeners

import androidx.viewbinding.ViewBindings
import actions.OpenScreenFinishable
import ads.AdsHelper
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.FileProvider
import app.binding.layout.MediaBinding
import app.coroutines.MoveToBinConfirmAction
import app.dialog.InfoDialog
import app.media.util.MediaUtils
import com.zenvalix.pixstore.viewer.R
import com.zenvalix.pixstore.viewer.activity.PreviewPhotoVideoActivity
import com.zenvalix.pixstore.viewer.customview.CustomPopup
import java.io.File

/**
 * Click handler for the photo and video preview toolbar. Each instance is bound to one action
 * code. Codes other than 0, 3 and 4 act on the item at activity.position, which must be a valid
 * index into adapter.items or the lookup throws.
 */
class PreviewMediaMenuListener(
    val activity: PreviewPhotoVideoActivity,
    val action: Int,
) : View.OnClickListener {

    /**
     * Codes 0 to 6 have their own branches; 7 and every other value land in the favorite toggle at
     * the end.
     */
    override fun onClick(view: View) {
        when (action) {
            // This is the only branch that does not read the current item.
            0 -> activity.onBackPressed()
            1 -> {
                // Sharing sends a single item through ACTION_SEND, and getUriForFile throws
                // IllegalArgumentException if the path lies outside the provider's configured
                // roots.
                val path = activity.adapter.items[activity.position].filePath
                val uri = FileProvider.getUriForFile(
                    activity,
                    activity.packageName + ".provider",
                    File(path)
                )
                val intent = Intent(Intent.ACTION_SEND)
                // A wildcard type is used because the item may be either a photo or a video.
                intent.type = "*/*"
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                // The read grant lets the app picked in the chooser read the single content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                activity.startActivity(
                    Intent.createChooser(
                        intent,
                        "Share Media via"
                    )
                )
            }

            2 -> {
                // The "vault" match is case-sensitive. Vault sources delete the file through
                // DeleteFileJob, which is given both the content URI and the raw path. Other
                // sources hand the work to MoveToBinConfirmAction with code 6, which moves the file to the
                // recycle bin. Both paths ask for confirmation first with the same title and
                // message.
                if (activity.source.contains(
                        "vault",
                        false
                    )
                ) {
                    // The vault branch builds its content URI exactly as sharing does, so the same
                    // provider authority and path configuration apply.
                    val path = activity.adapter.items[activity.position].filePath
                    val uri = FileProvider.getUriForFile(
                        activity,
                        activity.packageName + ".provider",
                        File(path)
                    )
                    val title = activity.getString(R.string.unmark_as_fav)
                    val message =
                        activity.getString(R.string.will_you_like_to_complete)
                    MediaUtils.showTwoButtonDialog(
                        activity,
                        title,
                        message,
                        DeleteFileJob(
                            activity,
                            uri,
                            path
                        )
                    )
                } else {
                    val title = activity.getString(R.string.unmark_as_fav)
                    val message =
                        activity.getString(R.string.will_you_like_to_complete)
                    MediaUtils.showTwoButtonDialog(
                        activity,
                        title,
                        message,
                        MoveToBinConfirmAction(6, activity)
                    )
                }
            }

            // Shows a details dialog for the current item, binding the layout by hand with one
            // ViewBindings.findChildViewById lookup per view.
            3 -> {
                val infoDialog = InfoDialog(activity)
                // FEATURE_NO_TITLE has to be requested before setContentView, which happens
                // further down, or the dialog throws.
                infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // Because the dialog is not cancelable, Back and outside touches leave it open.
                // The OK button is the only view given a click listener, a
                // DismissDialogCancelListener with code 2.
                infoDialog.setCancelable(false)
                // The view is inflated with a null parent and attachToRoot false, so it stays
                // detached until setContentView puts it into the dialog.
                val dialogView = activity.layoutInflater.inflate(
                    R.layout.dialog_info,
                    null, false
                )
                // Binds the dialog views; the id of the first missing view is reported
                var missingId = R.id.all_data
                // The nesting order decides which id is named when several views are missing.
                val allData = ViewBindings.findChildViewById<ConstraintLayout>(dialogView, R.id.all_data)
                // There is no else branch at this level. A missing all_data view keeps the initial
                // missingId and goes straight to the throw.
                if (allData != null) {
                    val centerLine = ViewBindings.findChildViewById<Guideline>(dialogView, R.id.centerLine)
                    // The guidelines and every title TextView, tv_title included, are looked up
                    // only to prove they exist; nothing later reads them.
                    if (centerLine != null) {
                        val centerLineHorizontal = ViewBindings.findChildViewById<Guideline>(dialogView, R.id.centerLineHorizontal)
                        if (centerLineHorizontal != null) {
                            val formatValue = ViewBindings.findChildViewById<TextView>(dialogView, R.id.format_value)
                            if (formatValue != null) {
                                val formatTitle = ViewBindings.findChildViewById<TextView>(dialogView, R.id.format_title)
                                if (formatTitle != null) {
                                    val nameValue = ViewBindings.findChildViewById<TextView>(dialogView, R.id.name_value)
                                    if (nameValue != null) {
                                        val nameTitle = ViewBindings.findChildViewById<TextView>(dialogView, R.id.name_title)
                                        if (nameTitle != null) {
                                            val okButton = ViewBindings.findChildViewById<TextView>(dialogView, R.id.ok)
                                            if (okButton != null) {
                                                val pathValue = ViewBindings.findChildViewById<TextView>(dialogView, R.id.path_value)
                                                if (pathValue != null) {
                                                    val pathTitle = ViewBindings.findChildViewById<TextView>(dialogView, R.id.path_title)
                                                    if (pathTitle != null) {
                                                        val resolutionValue = ViewBindings.findChildViewById<TextView>(dialogView, R.id.resolution_value)
                                                        if (resolutionValue != null) {
                                                            val resolutionTitle = ViewBindings.findChildViewById<TextView>(dialogView, R.id.resolution_title)
                                                            if (resolutionTitle != null) {
                                                                val sizeValue = ViewBindings.findChildViewById<TextView>(dialogView, R.id.size_value)
                                                                if (sizeValue != null) {
                                                                    val sizeTitle = ViewBindings.findChildViewById<TextView>(dialogView, R.id.size_title)
                                                                    if (sizeTitle != null) {
                                                                        val timeValue = ViewBindings.findChildViewById<TextView>(dialogView, R.id.time_value)
                                                                        if (timeValue != null) {
                                                                            val timeTitle = ViewBindings.findChildViewById<TextView>(dialogView, R.id.time_title)
                                                                            if (timeTitle != null) {
                                                                                val title = ViewBindings.findChildViewById<TextView>(dialogView, R.id.tv_title)
                                                                                if (title != null) {
                                                                                    // The cast requires the dialog_info root to be a
                                                                                    // ConstraintLayout; otherwise a ClassCastException
                                                                                    // is thrown before the dialog shows.
                                                                                    infoDialog.setContentView(dialogView as ConstraintLayout)
                                                                                    // A transparent window leaves only the layout's own
                                                                                    // drawing visible around the content.
                                                                                    infoDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                                                                    okButton.setOnClickListener(
                                                                                        DismissDialogCancelListener(
                                                                                            infoDialog,
                                                                                            2
                                                                                        )
                                                                                    )
                                                                                    // The item is read only after every view has been
                                                                                    // found, so a missing view throws before the item
                                                                                    // lookup runs.
                                                                                    val model = activity.adapter.items[activity.position]
                                                                                    nameValue.text = model.fileName
                                                                                    formatValue.text = model.format
                                                                                    pathValue.text = model.filePath
                                                                                    val fileSize = model.fileSize
                                                                                    // Human-readable size with 1024-based units
                                                                                    val sizeText = if (fileSize <= 0L) {
                                                                                        "0 B"
                                                                                    } else {
                                                                                        val units = arrayOf(
                                                                                            "B",
                                                                                            "KB",
                                                                                            "MB",
                                                                                            "GB",
                                                                                            "TB"
                                                                                        )
                                                                                        val size = fileSize.toDouble()
                                                                                        // The integer part of the base-1024 logarithm picks
                                                                                        // the unit. For 1536 bytes, log10(1536)/log10(1024)
                                                                                        // is about 1.06, giving index 1, and 1536 / 1024 =
                                                                                        // 1.50, so the text is "1.50 KB". For 500 bytes the
                                                                                        // index is 0 and the text is "500.00 B".
                                                                                        // String.format uses the default locale, so the
                                                                                        // decimal separator follows the device.
                                                                                        val unitIndex = (Math.log10(size) / Math.log10(1024.0)).toInt()
                                                                                        String.format(
                                                                                            "%.2f %s",
                                                                                            size / Math.pow(1024.0, unitIndex.toDouble()),
                                                                                            units[unitIndex]
                                                                                        )
                                                                                    }
                                                                                    sizeValue.text = sizeText
                                                                                    resolutionValue.text = model.resolution
                                                                                    // The creation date is shown day first, then month,
                                                                                    // then a four-digit year.
                                                                                    timeValue.text =
                                                                                        MediaUtils.formatDate(
                                                                                            "dd/MM/yyyy",
                                                                                            model.createdDate
                                                                                        )
                                                                                    // Returning right after show() is what skips the
                                                                                    // throw below; every failed lookup falls through to
                                                                                    // it instead.
                                                                                    infoDialog.show()
                                                                                    return
                                                                                } else {
                                                                                    missingId = R.id.tv_title
                                                                                }
                                                                            } else {
                                                                                missingId = R.id.time_title
                                                                            }
                                                                        } else {
                                                                            missingId = R.id.time_value
                                                                        }
                                                                    } else {
                                                                        missingId = R.id.size_title
                                                                    }
                                                                } else {
                                                                    missingId = R.id.size_value
                                                                }
                                                            } else {
                                                                missingId = R.id.resolution_title
                                                            }
                                                        } else {
                                                            missingId = R.id.resolution_value
                                                        }
                                                    } else {
                                                        missingId = R.id.path_title
                                                    }
                                                } else {
                                                    missingId = R.id.path_value
                                                }
                                            } else {
                                                missingId = R.id.ok
                                            }
                                        } else {
                                            missingId = R.id.name_title
                                        }
                                    } else {
                                        missingId = R.id.name_value
                                    }
                                } else {
                                    missingId = R.id.format_title
                                }
                            } else {
                                missingId = R.id.format_value
                            }
                        } else {
                            missingId = R.id.centerLineHorizontal
                        }
                    } else {
                        missingId = R.id.centerLine
                    }
                }
                // getResourceName gives the full package:type/entry name of the recorded id, so
                // the message names the first missing view in nesting order.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        dialogView.resources.getResourceName(
                            missingId
                        )
                    )
                )
            }

            // Both branches build the same kind of overflow popup. The vault one inflates
            // popup_menu_4 with four entries mapped to popup codes 0 to 3. The other inflates
            // popup_menu_3 with six entries mapped to codes 4 to 9.
            4 -> {
                if (activity.source.contains(
                        "vault",
                        false
                    )
                ) {
                    val moreButton = (activity.binding as MediaBinding).ivMore
                    val location = IntArray(2)
                    moreButton.getLocationOnScreen(location)
                    val inflaterService =
                        activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                    val popupView =
                        (inflaterService as LayoutInflater).inflate(R.layout.popup_menu_4, null)
                    val popupWindow = PopupWindow(activity)
                    popupWindow.setContentView(popupView)
                    popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    // A focusable popup takes key focus, so Back dismisses it instead of reaching
                    // the activity.
                    popupWindow.isFocusable = true
                    // UNSPECIFIED specs make the popup report its natural size before it is shown.
                    popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                    val measuredHeight: Int = popupView.measuredHeight
                    val measuredWidth: Int = popupView.measuredWidth
                    var x = location[0]
                    var y = location[1]
                    // Places the popup above the more button, clamped to the screen edge
                    val left =
                        x + moreButton.width - measuredWidth + 50
                    // The geometry matches the album screen: a more button at x 900 and 100 wide
                    // with a 400-wide popup gives left 650, and a negative result pins x to 0.
                    if (left < 0) {
                        x = 0
                    } else {
                        x = left
                    }
                    val top =
                        y - measuredHeight - 30
                    // The popup sits 30 px above the button. When that would go past the top of
                    // the screen, y becomes 0 and the popup may overlap the button.
                    if (top < 0) {
                        y = 0
                    } else {
                        y = top
                    }
                    // An empty BitmapDrawable still counts as a non-null background, which lets
                    // the focusable popup close on outside touches on older Android versions.
                    popupWindow.setBackgroundDrawable(BitmapDrawable())
                    // NO_GRAVITY takes x and y from the screen's top-left, matching
                    // getLocationOnScreen.
                    popupWindow.showAtLocation(popupView, Gravity.NO_GRAVITY, x, y)
                    // Listeners follow the view ids: info gets code 0, fav gets 1, move_file gets
                    // 2 and file_delete gets 3.
                    val renameOption: CustomPopup = popupView.findViewById(R.id.info)
                    val setAsOption: CustomPopup = popupView.findViewById(R.id.fav)
                    val openWithOption: CustomPopup = popupView.findViewById(R.id.move_file)
                    val slideshowOption: CustomPopup = popupView.findViewById(R.id.file_delete)
                    // For a video item the fav entry ("Set as") and the target3 view are hidden. Its
                    // listener is still attached but cannot be tapped.
                    if (activity.adapter.items[activity.position].isVideo) {
                        setAsOption.visibility = View.GONE
                        popupView.findViewById<View>(R.id.target3).visibility = View.GONE
                    }
                    renameOption.setOnClickListener(
                        PreviewMediaPopupClickListener(
                            popupWindow,
                            activity,
                            0
                        )
                    )
                    setAsOption.setOnClickListener(
                        PreviewMediaPopupClickListener(
                            popupWindow,
                            activity,
                            1
                        )
                    )
                    openWithOption.setOnClickListener(
                        PreviewMediaPopupClickListener(
                            popupWindow,
                            activity,
                            2
                        )
                    )
                    slideshowOption.setOnClickListener(
                        PreviewMediaPopupClickListener(
                            popupWindow,
                            activity,
                            3
                        )
                    )
                    return
                } else {
                    val moreButton = (activity.binding as MediaBinding).ivMore
                    val location = IntArray(2)
                    moreButton.getLocationOnScreen(location)
                    val inflaterService =
                        activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                    val popupView =
                        (inflaterService as LayoutInflater).inflate(R.layout.popup_menu_3, null)
                    val popupWindow = PopupWindow(activity)
                    popupWindow.setContentView(popupView)
                    popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    popupWindow.isFocusable = true
                    // Measuring, placement and clamping repeat the vault branch step for step. The
                    // 50 px and 30 px offsets live in both copies.
                    popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                    val measuredHeight: Int = popupView.measuredHeight
                    val measuredWidth: Int = popupView.measuredWidth
                    var x = location[0]
                    var y = location[1]
                    val left =
                        x + moreButton.width - measuredWidth + 50
                    if (left < 0) {
                        x = 0
                    } else {
                        x = left
                    }
                    val top =
                        y - measuredHeight - 30
                    if (top < 0) {
                        y = 0
                    } else {
                        y = top
                    }
                    popupWindow.setBackgroundDrawable(BitmapDrawable())
                    popupWindow.showAtLocation(popupView, Gravity.NO_GRAVITY, x, y)
                    // By view id, share gets code 4, rename 5, info 6, fav 7, move_file 8 and
                    // file_delete 9.
                    val copyOption: CustomPopup = popupView.findViewById(R.id.share)
                    val moveOption: CustomPopup = popupView.findViewById(R.id.rename)
                    val renameOption: CustomPopup = popupView.findViewById(R.id.info)
                    val setAsOption: CustomPopup = popupView.findViewById(R.id.fav)
                    val openWithOption: CustomPopup = popupView.findViewById(R.id.move_file)
                    val slideshowOption: CustomPopup = popupView.findViewById(R.id.file_delete)
                    // Video items lose the fav entry and the target3 view here as well, just as in
                    // the vault popup.
                    if (activity.adapter.items[activity.position].isVideo) {
                        setAsOption.visibility = View.GONE
                        popupView.findViewById<View>(R.id.target3).visibility = View.GONE
                    }
                    copyOption.setOnClickListener(
                        PreviewMediaPopupClickListener(
                            popupWindow,
                            activity,
                            4
                        )
                    )
                    moveOption.setOnClickListener(
                        PreviewMediaPopupClickListener(
                            popupWindow,
                            activity,
                            5
                        )
                    )
                    renameOption.setOnClickListener(
                        PreviewMediaPopupClickListener(
                            popupWindow,
                            activity,
                            6
                        )
                    )
                    setAsOption.setOnClickListener(
                        PreviewMediaPopupClickListener(
                            popupWindow,
                            activity,
                            7
                        )
                    )
                    openWithOption.setOnClickListener(
                        PreviewMediaPopupClickListener(
                            popupWindow,
                            activity,
                            8
                        )
                    )
                    slideshowOption.setOnClickListener(
                        PreviewMediaPopupClickListener(
                            popupWindow,
                            activity,
                            9
                        )
                    )
                }
            }

            // Only the wording and MoveFileTask's mode depend on the source. Vault items get the
            // unhide strings and mode 0; all others get the move strings and mode 1. In both cases
            // the task is only handed to the confirmation dialog.
            5 -> {
                val path = activity.adapter.items[activity.position].filePath
                val title: String
                val message: String
                val moveFileTask: MoveFileTask
                if (activity.source.contains(
                        "vault",
                        false
                    )
                ) {
                    title = activity.getString(R.string.unhide_file_title)
                    message =
                        activity.getString(R.string.unhide_file_message)
                    moveFileTask = MoveFileTask(activity, path, 0)
                } else {
                    title = activity.getString(R.string.move_file_folder_title)
                    message =
                        activity.getString(R.string.move_file_message)
                    moveFileTask = MoveFileTask(activity, path, 1)
                }
                MediaUtils.showTwoButtonDialog(
                    activity,
                    title,
                    message,
                    moveFileTask
                )
            }

            6 -> {
                val path = activity.adapter.items[activity.position].filePath
                // The screen-opening action, built with code 11 and the item's path, is not run
                // here; it is passed to AdsHelper.showInterstitialFrom together with the activity.
                val openEditor = OpenScreenFinishable(activity, 11, path)
                AdsHelper.showInterstitialFrom(activity, openEditor)
            }

            else -> {
                // Favorite state is toggled by path. A stored path is removed and the icon set to
                // unselected; otherwise the whole model is added and the icon set to selected.
                val path = activity.adapter.items[activity.position].filePath
                // The path and the model come from the same index, so the path checked is the
                // model's own filePath.
                val model = activity.adapter.items[activity.position]
                if (activity.favDao.isFavorite(path)) {
                    activity.favDao.removeFavorite(path)
                    val binding = activity.binding as MediaBinding
                    binding.ivFav.setImageResource(R.drawable.ic_fav_unselected)
                } else {
                    activity.favDao.addFavorite(model)
                    val binding = activity.binding as MediaBinding
                    binding.ivFav.setImageResource(R.drawable.ic_fav_selected)
                }
                // Only when the source contains "fav" (case-sensitive) are the media reloaded and
                // updateFavIcon called after the toggle. Other sources keep just the direct icon
                // change above.
                if (activity.source.contains("fav", false)) {
                    activity.loadMedia()
                    activity.updateFavIcon()
                }
            }
        }
    }
}
