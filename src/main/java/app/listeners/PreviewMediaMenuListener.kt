package app.listeners

import androidx.viewbinding.ViewBindings
import ads.AdsHelper
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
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

    override fun onClick(view: View) {
        when (action) {
            0 -> activity.onBackPressed()
            1 -> {
                // The path is read at click time, so it follows the item currently on screen, not
                // the one shown when the listener was created.
                val path = activity.adapter.items[activity.position].filePath
                val uriForFile = FileProvider.getUriForFile(
                    activity,
                    activity.packageName + ".provider",
                    File(path)
                )
                val intent = Intent("android.intent.action.SEND")
                intent.type = "*/*"
                intent.putExtra("android.intent.extra.STREAM", uriForFile)
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the app picked in the
                // chooser read the single content URI.
                intent.addFlags(1)
                activity.startActivity(
                    Intent.createChooser(
                        intent,
                        "Share Media via"
                    )
                )
            }

            2 -> {
                // The "vault" match is case-sensitive. Vault sources remove the favorite through
                // DeleteFileJob, which is given both the content URI and the raw path. Other
                // sources hand the work to MoveToBinConfirmAction with code 6. Both paths ask for
                // confirmation first with the same title and message.
                if (activity.source.contains(
                        "vault",
                        false
                    )
                ) {
                    val path = activity.adapter.items[activity.position].filePath
                    val uriForFile2 = FileProvider.getUriForFile(
                        activity,
                        activity.packageName + ".provider",
                        File(path)
                    )
                    val string = activity.getString(R.string.unmark_as_fav)
                    val string2 =
                        activity.getString(R.string.will_you_like_to_complete)
                    MediaUtils.showTwoButtonDialog(
                        activity,
                        string,
                        string2,
                        DeleteFileJob(
                            activity,
                            uriForFile2,
                            path
                        )
                    )
                } else {
                    val string3 = activity.getString(R.string.unmark_as_fav)
                    val string4 =
                        activity.getString(R.string.will_you_like_to_complete)
                    MediaUtils.showTwoButtonDialog(
                        activity,
                        string3,
                        string4,
                        MoveToBinConfirmAction(6, activity)
                    )
                }
            }

            3 -> {
                val infoDialog = InfoDialog(activity)
                // Feature 1 is FEATURE_NO_TITLE. It has to be requested before setContentView,
                // which happens further down, or the dialog throws.
                infoDialog.requestWindowFeature(1)
                // With cancel disabled, back presses and outside touches do not close the dialog;
                // the ok view's listener is the only close path set up here.
                infoDialog.setCancelable(false)
                val inflate = activity.layoutInflater.inflate(
                    R.layout.dialog_info,
                    null, false
                )
                // Binds the dialog views; the id of the first missing view is reported
                var i2 = R.id.all_data
                // Each i-value holds the id being looked up, so the else branches can copy it into
                // i2. The nesting order decides which id is named when several views are missing.
                val constraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(inflate, R.id.all_data)
                if (constraintLayout != null) {
                    val i3 = R.id.centerLine
                    val guideline = ViewBindings.findChildViewById<Guideline>(inflate, R.id.centerLine)
                    if (guideline != null) {
                        val i4 = R.id.centerLineHorizontal
                        val guideline2 = ViewBindings.findChildViewById<Guideline>(inflate, R.id.centerLineHorizontal)
                        if (guideline2 != null) {
                            val i5 = R.id.format_value
                            val textView = ViewBindings.findChildViewById<TextView>(inflate, R.id.format_value)
                            if (textView != null) {
                                val i6 = R.id.format_title
                                val textView2 = ViewBindings.findChildViewById<TextView>(inflate, R.id.format_title)
                                if (textView2 != null) {
                                    val i7 = R.id.name_value
                                    val textView3 = ViewBindings.findChildViewById<TextView>(inflate, R.id.name_value)
                                    if (textView3 != null) {
                                        val i8 = R.id.name_title
                                        val textView4 = ViewBindings.findChildViewById<TextView>(inflate, R.id.name_title)
                                        if (textView4 != null) {
                                            val i9 = R.id.ok
                                            val textView5 = ViewBindings.findChildViewById<TextView>(inflate, R.id.ok)
                                            if (textView5 != null) {
                                                val i10 = R.id.path_value
                                                val textView6 = ViewBindings.findChildViewById<TextView>(inflate, R.id.path_value)
                                                if (textView6 != null) {
                                                    val i11 = R.id.path_title
                                                    val infoHeader = ViewBindings.findChildViewById<TextView>(inflate, R.id.path_title)
                                                    if (infoHeader != null) {
                                                        val i12 = R.id.resolution_value
                                                        val textView7 = ViewBindings.findChildViewById<TextView>(inflate, R.id.resolution_value)
                                                        if (textView7 != null) {
                                                            val i13 = R.id.resolution_title
                                                            val infoHeader2 = ViewBindings.findChildViewById<TextView>(inflate, R.id.resolution_title)
                                                            if (infoHeader2 != null) {
                                                                val i14 = R.id.size_value
                                                                val textView8 = ViewBindings.findChildViewById<TextView>(inflate, R.id.size_value)
                                                                if (textView8 != null) {
                                                                    val i15 = R.id.size_title
                                                                    val infoHeader3 = ViewBindings.findChildViewById<TextView>(inflate, R.id.size_title)
                                                                    if (infoHeader3 != null) {
                                                                        val i16 = R.id.time_value
                                                                        val textView9 = ViewBindings.findChildViewById<TextView>(inflate, R.id.time_value)
                                                                        if (textView9 != null) {
                                                                            val i17 = R.id.time_title
                                                                            val infoHeader4 = ViewBindings.findChildViewById<TextView>(inflate, R.id.time_title)
                                                                            if (infoHeader4 != null) {
                                                                                val i18 = R.id.tv_title
                                                                                val textView10 = ViewBindings.findChildViewById<TextView>(inflate, R.id.tv_title)
                                                                                if (textView10 != null) {
                                                                                    // Reached only when all seventeen lookups succeed.
                                                                                    // The cast requires the inflated root to be a
                                                                                    // ConstraintLayout.
                                                                                    infoDialog.setContentView(inflate as ConstraintLayout)
                                                                                    // Color 0 is fully transparent, so only the layout's
                                                                                    // own drawing is visible around the content.
                                                                                    infoDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                                                                                    textView5.setOnClickListener(
                                                                                        DismissDialogCancelListener(
                                                                                            infoDialog,
                                                                                            2
                                                                                        )
                                                                                    )
                                                                                    // The model is read after the views are bound, again
                                                                                    // from the current position.
                                                                                    val model = activity.adapter.items[activity.position]
                                                                                    textView3.text = model.fileName
                                                                                    textView.text = model.format
                                                                                    textView6.text = model.filePath
                                                                                    val fileSize = model.fileSize
                                                                                    // Human-readable size with 1024-based units
                                                                                    val str5 = if (fileSize <= 0L) {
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
                                                                                        // For 1536 bytes, log10(1536) / log10(1024) ≈ 1.06,
                                                                                        // so the index is 1 and 1536 / 1024 shows "1.50 KB".
                                                                                        // For 1023 bytes the index stays 0 and it shows
                                                                                        // "1023.00 B". Zero and negative sizes never reach
                                                                                        // the logarithm.
                                                                                        val unitIndex = (Math.log10(size) / Math.log10(1024.0)).toInt()
                                                                                        // String.format uses the default locale, so the
                                                                                        // decimal separator follows the device setting.
                                                                                        String.format(
                                                                                            "%.2f %s",
                                                                                            size / Math.pow(1024.0, unitIndex.toDouble()),
                                                                                            units[unitIndex]
                                                                                        )
                                                                                    }
                                                                                    textView8.text = str5
                                                                                    textView7.text = model.resolution
                                                                                    // The pattern puts the day before the month.
                                                                                    textView9.text =
                                                                                        MediaUtils.formatDate(
                                                                                            "dd/MM/yyyy",
                                                                                            model.createdDate
                                                                                        )
                                                                                    infoDialog.show()
                                                                                    // This return is the only way to skip the throw
                                                                                    // below. Every failed lookup falls through to it.
                                                                                    return
                                                                                } else {
                                                                                    i2 = i18
                                                                                }
                                                                            } else {
                                                                                i2 = i17
                                                                            }
                                                                        } else {
                                                                            i2 = i16
                                                                        }
                                                                    } else {
                                                                        i2 = i15
                                                                    }
                                                                } else {
                                                                    i2 = i14
                                                                }
                                                            } else {
                                                                i2 = i13
                                                            }
                                                        } else {
                                                            i2 = i12
                                                        }
                                                    } else {
                                                        i2 = i11
                                                    }
                                                } else {
                                                    i2 = i10
                                                }
                                            } else {
                                                i2 = i9
                                            }
                                        } else {
                                            i2 = i8
                                        }
                                    } else {
                                        i2 = i7
                                    }
                                } else {
                                    i2 = i6
                                }
                            } else {
                                i2 = i5
                            }
                        } else {
                            i2 = i4
                        }
                    } else {
                        i2 = i3
                    }
                }
                // Reached only after a lookup returned null. getResourceName yields the full
                // "package:id/name" form of the first missing id.
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        inflate.resources.getResourceName(
                            i2
                        )
                    )
                )
            }

            4 -> {
                if (activity.source.contains(
                        "vault",
                        false
                    )
                ) {
                    // Vault sources get popup_menu_4 with popup codes 0 to 3 for info, fav,
                    // move_file and file_delete. Other sources get popup_menu_3 with codes 4 to 9,
                    // which adds share and rename in front. Both use the same placement
                    // arithmetic.
                    val view2 = (activity.binding as MediaBinding).ivMore
                    val iArr = IntArray(2)
                    view2.getLocationOnScreen(iArr)
                    val systemService =
                        activity.getSystemService("layout_inflater")
                    val view3 =
                        (systemService as LayoutInflater).inflate(R.layout.popup_menu_4, null)
                    val popupWindow = PopupWindow(activity)
                    popupWindow.setContentView(view3)
                    popupWindow.height = -2
                    popupWindow.isFocusable = true
                    // measure(0, 0) passes UNSPECIFIED specs, so the popup reports its natural
                    // size before it is shown.
                    view3.measure(0, 0)
                    val measuredHeight: Int = view3.measuredHeight
                    val measuredWidth: Int = view3.measuredWidth
                    var i5 = iArr[0]
                    var i6 = iArr[1]
                    // Places the popup above the more button, clamped to the screen edge
                    val width =
                        i5 + view2.width - measuredWidth + 50
                    // With the button at x=900 and width 100, and a popup 400 wide, x becomes 900
                    // + 100 - 400 + 50 = 650. The top is 30 pixels above the popup's height, and
                    // both are clamped at 0.
                    if (width < 0) {
                        i5 = 0
                    } else {
                        i5 = width
                    }
                    val top =
                        i6 - measuredHeight - 30
                    if (top < 0) {
                        i6 = 0
                    } else {
                        i6 = top
                    }
                    popupWindow.setBackgroundDrawable(BitmapDrawable())
                    // Gravity 0 takes x and y from the screen's top-left, matching
                    // getLocationOnScreen.
                    popupWindow.showAtLocation(view3, 0, i5, i6)
                    val customPopup: CustomPopup = view3.findViewById(R.id.info)
                    val customPopup2: CustomPopup = view3.findViewById(R.id.fav)
                    val customPopup3: CustomPopup = view3.findViewById(R.id.move_file)
                    val customPopup4: CustomPopup = view3.findViewById(R.id.file_delete)
                    // For a video item the fav entry and the target3 view are hidden, so the popup
                    // offers no favorite toggle. Its listener is still attached but cannot be
                    // tapped.
                    if (activity.adapter.items[activity.position].isVideo) {
                        customPopup2.visibility = View.GONE
                        view3.findViewById<View>(R.id.target3).visibility = View.GONE
                    }
                    customPopup.setOnClickListener(
                        PopupMenuClickListener(
                            popupWindow,
                            activity,
                            0
                        )
                    )
                    customPopup2.setOnClickListener(
                        PopupMenuClickListener(
                            popupWindow,
                            activity,
                            1
                        )
                    )
                    customPopup3.setOnClickListener(
                        PopupMenuClickListener(
                            popupWindow,
                            activity,
                            2
                        )
                    )
                    customPopup4.setOnClickListener(
                        PopupMenuClickListener(
                            popupWindow,
                            activity,
                            3
                        )
                    )
                    // Returns so the non-vault popup below is never built for a vault source.
                    return
                } else {
                    val view4 = (activity.binding as MediaBinding).ivMore
                    val iArr2 = IntArray(2)
                    view4.getLocationOnScreen(iArr2)
                    val systemService2 =
                        activity.getSystemService("layout_inflater")
                    val view5 =
                        (systemService2 as LayoutInflater).inflate(R.layout.popup_menu_3, null)
                    val popupWindow2 = PopupWindow(activity)
                    popupWindow2.setContentView(view5)
                    popupWindow2.height = -2
                    popupWindow2.isFocusable = true
                    view5.measure(0, 0)
                    val measuredHeight2: Int = view5.measuredHeight
                    val measuredWidth2: Int = view5.measuredWidth
                    var i7 = iArr2[0]
                    var i8 = iArr2[1]
                    val width2 =
                        i7 + view4.width - measuredWidth2 + 50
                    if (width2 < 0) {
                        i7 = 0
                    } else {
                        i7 = width2
                    }
                    val top2 =
                        i8 - measuredHeight2 - 30
                    if (top2 < 0) {
                        i8 = 0
                    } else {
                        i8 = top2
                    }
                    popupWindow2.setBackgroundDrawable(BitmapDrawable())
                    popupWindow2.showAtLocation(view5, 0, i7, i8)
                    val customPopup5: CustomPopup = view5.findViewById(R.id.share)
                    val customPopup6: CustomPopup = view5.findViewById(R.id.rename)
                    val customPopup7: CustomPopup = view5.findViewById(R.id.info)
                    val customPopup8: CustomPopup = view5.findViewById(R.id.fav)
                    val customPopup9: CustomPopup = view5.findViewById(R.id.move_file)
                    val customPopup10: CustomPopup = view5.findViewById(R.id.file_delete)
                    // Videos get the same hiding rule here as in the vault popup.
                    if (activity.adapter.items[activity.position].isVideo) {
                        customPopup8.visibility = View.GONE
                        view5.findViewById<View>(R.id.target3).visibility = View.GONE
                    }
                    customPopup5.setOnClickListener(
                        PopupMenuClickListener(
                            popupWindow2,
                            activity,
                            4
                        )
                    )
                    customPopup6.setOnClickListener(
                        PopupMenuClickListener(
                            popupWindow2,
                            activity,
                            5
                        )
                    )
                    customPopup7.setOnClickListener(
                        PopupMenuClickListener(
                            popupWindow2,
                            activity,
                            6
                        )
                    )
                    customPopup8.setOnClickListener(
                        PopupMenuClickListener(
                            popupWindow2,
                            activity,
                            7
                        )
                    )
                    customPopup9.setOnClickListener(
                        PopupMenuClickListener(
                            popupWindow2,
                            activity,
                            8
                        )
                    )
                    customPopup10.setOnClickListener(
                        PopupMenuClickListener(
                            popupWindow2,
                            activity,
                            9
                        )
                    )
                }
            }

            5 -> {
                val path2 = activity.adapter.items[activity.position].filePath
                val string5: String
                val string6: String
                val moveFileTask: MoveFileTask
                // Vault sources get the unhide strings and MoveFileTask mode 0. Every other source
                // gets the move strings and mode 1. Either way the task goes to the confirmation
                // dialog rather than running here.
                if (activity.source.contains(
                        "vault",
                        false
                    )
                ) {
                    val string7 = activity.getString(R.string.unhide_file_title)
                    val string8 =
                        activity.getString(R.string.unhide_file_message)
                    string5 = string7
                    string6 = string8
                    moveFileTask = MoveFileTask(activity, path2, 0)
                } else {
                    val string9 = activity.getString(R.string.move_file_folder_title)
                    val string10 =
                        activity.getString(R.string.move_file_message)
                    string5 = string9
                    string6 = string10
                    moveFileTask = MoveFileTask(activity, path2, 1)
                }
                MediaUtils.showTwoButtonDialog(
                    activity,
                    string5,
                    string6,
                    moveFileTask
                )
            }

            6 -> {
                val str7 = activity.adapter.items[activity.position].filePath
                val callback = androidx.fragment.app.e_2(activity, 11, str7)
                AdsHelper.showInterstitialFrom(activity, callback)
            }

            else -> {
                // The item is looked up twice at the same position, once for the path and once for
                // the model passed to addFavorite.
                val path3 = activity.adapter.items[activity.position].filePath
                val model2 = activity.adapter.items[activity.position]
                // The favorites DAO is queried and written on the click thread. The icon is set to
                // match the state just written, not read back from the DAO.
                if (activity.favDao.isFavorite(path3)) {
                    activity.favDao.removeFavorite(path3)
                    val binding = activity.binding as MediaBinding
                    binding.ivFav.setImageResource(R.drawable.ic_fav_unselected)
                } else {
                    activity.favDao.addFavorite(model2)
                    val binding2 = activity.binding as MediaBinding
                    binding2.ivFav.setImageResource(R.drawable.ic_fav_selected)
                }
                // "fav" is matched case-sensitively. In that source the list is reloaded first so
                // that updateFavIcon works from the reloaded data, since an item whose favorite
                // was just removed may no longer belong in it.
                if (activity.source.contains("fav", false)) {
                    activity.loadMedia()
                    activity.updateFavIcon()
                }
            }
        }
    }
}
