/*
 * Turns taps on the album preview toolbar into actions on a PreviewAlbumActivity, choosing the
 * action from an integer code fixed when the listener is created. Most codes read or change the
 * activity's selection. Sharing builds content URIs from the adapter's selected items, favorites
 * are written through the Room DAO, and moves or unhiding are handed to FileMoveJob behind a
 * confirmation dialog. The remaining codes toggle the select-all icons, enter or leave selection
 * mode, or open a two-entry popup above the bottom menu button.
 */
package app.listeners

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.FileProvider
import app.binding.layout.AlbumBinding
import app.media.util.MediaUtils
import com.zenvalix.pixstore.viewer.R
import com.zenvalix.pixstore.viewer.activity.PreviewAlbumActivity
import com.zenvalix.pixstore.viewer.customview.CustomPopup
import com.zenvalix.pixstore.viewer.dbstore.DBRoom
import java.io.File

/**
 * One instance is built per toolbar button. The action value picks the branch in onClick, and any
 * value above 8 or below 0 falls through to the popup menu.
 */
class PreviewAlbumMenuListener(
    val activity: PreviewAlbumActivity,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Codes 1, 4, 6, 7 and the popup branch all refuse to act and only show a toast while the
        // activity's selection is empty.
        when (action) {
            0 -> activity.onBackPressed()
            1 -> {
                if (activity.selectedItems.isEmpty()) {
                    MediaUtils.showToast(activity, activity.getString(R.string.no_items_selected))
                } else {
                    // activity.selectedItems is a copy of adapter.selectedItems, which the URIs
                    // are built from.
                    val adapter = activity.mAdapter
                    val uris = ArrayList<Uri>()
                    // getUriForFile throws IllegalArgumentException when a file lies outside the
                    // paths the provider serves, and the authority packageName + ".provider" has
                    // to match the provider declared in the manifest.
                    for (model in adapter.selectedItems) {
                        val file = File(model.filePath)
                        val context = adapter.context
                        uris.add(
                            FileProvider.getUriForFile(
                                context,
                                context.packageName + ".provider",
                                file
                            )
                        )
                    }
                    // Nothing is sent when the adapter's list turns out empty, even though the
                    // activity's copy was not.
                    if (uris.isNotEmpty()) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_SEND_MULTIPLE
                        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                        // The wildcard type lets images and videos travel together in one
                        // ACTION_SEND_MULTIPLE intent.
                        intent.type = "*/*"
                        // Without the read grant the receiving app cannot open the content URIs.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        activity.startActivity(Intent.createChooser(intent, "Share Files"))
                        // The selection is cleared as soon as the chooser starts, not when sharing
                        // finishes, so cancelling the chooser still drops the selection.
                        activity.clearSelection()
                        activity.showNormalToolbar()
                    }
                }
            }

            2 -> {
                val binding = activity.binding as AlbumBinding
                // Select-all and deselect-all swap visibility so the opposite toggle is offered
                // next; code 3 reverses this.
                binding.ivSelectAll.visibility = View.GONE
                binding.ivDeselectAll.visibility = View.VISIBLE
                activity.setAllItemsSelected(true)
            }

            3 -> {
                val binding = activity.binding as AlbumBinding
                binding.ivSelectAll.visibility = View.VISIBLE
                binding.ivDeselectAll.visibility = View.GONE
                activity.setAllItemsSelected(false)
            }

            4 -> {
                if (activity.selectedItems.isEmpty()) {
                    MediaUtils.showToast(activity, activity.getString(R.string.no_items_selected))
                } else {
                    val list = activity.selectedItems
                    if (list.isNotEmpty()) {
                        // From the favorites screen each selected path is removed; from any other
                        // screen each selected model is added. The DAO is fetched from
                        // DBRoom.provider again on every iteration.
                        if (activity.isFromFav) {
                            for (model in list) {
                                DBRoom.provider.getInstance(activity).allMediaDao()
                                    .removeFavorite(model.filePath)
                            }
                        } else {
                            for (model in list) {
                                DBRoom.provider.getInstance(activity).allMediaDao().addFavorite(model)
                            }
                        }
                        // Clearing and reloading come after all DAO writes, so the refreshed data
                        // reflects every change.
                        activity.clearSelection()
                        activity.showNormalToolbar()
                        activity.refreshMediaData()
                    }
                }
            }

            5 -> {
                val binding = activity.binding as AlbumBinding
                binding.ivSelect.visibility = View.GONE
                activity.showSelectionToolbar(0)
                val adapter = activity.mAdapter
                // Setting selectionActive alone redraws nothing; notifyDataSetChanged rebinds
                // every row so it can show the selection state.
                adapter.selectionActive = true
                adapter.notifyDataSetChanged()
            }

            6 -> {
                if (activity.selectedItems.isEmpty()) {
                    MediaUtils.showToast(activity, activity.getString(R.string.no_items_selected))
                } else {
                    // Nothing moves here: a FileMoveJob in mode 0 is handed to the two-button
                    // dialog with the prompt strings. Code 7 does the same with mode 1 and the
                    // unhide wording.
                    MediaUtils.showTwoButtonDialog(
                        activity,
                        activity.getString(R.string.alert_folder_will_be_moved),
                        activity.getString(R.string.will_you_like_to_complete),
                        FileMoveJob(activity, 0)
                    )
                }
            }

            7 -> {
                if (activity.selectedItems.isEmpty()) {
                    MediaUtils.showToast(activity, activity.getString(R.string.no_items_selected))
                } else {
                    MediaUtils.showTwoButtonDialog(
                        activity,
                        activity.getString(R.string.unhide_files),
                        activity.getString(R.string.move_file_message),
                        FileMoveJob(activity, 1)
                    )
                }
            }

            8 -> {
                activity.clearSelection()
                activity.showNormalToolbar()
            }

            else -> {
                if (activity.selectedItems.isEmpty()) {
                    MediaUtils.showToast(activity, activity.getString(R.string.no_items_selected))
                } else {
                    val menuButton = (activity.binding as AlbumBinding).ivBtmMenu
                    val location = IntArray(2)
                    menuButton.getLocationOnScreen(location)
                    val layoutInflater =
                        activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    // With a null root the layout's own root LayoutParams are dropped, so the
                    // measure call below alone decides the popup's size.
                    val popupView = layoutInflater.inflate(R.layout.popup_menu_album, null)
                    val popupWindow = PopupWindow(
                        activity
                    )
                    popupWindow.setContentView(popupView)
                    popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    popupWindow.isFocusable = true
                    // UNSPECIFIED specs make the popup report its natural size before it is shown.
                    popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                    val measuredHeight = popupView.measuredHeight
                    val measuredWidth = popupView.measuredWidth
                    var x = location[0]
                    var y = location[1]
                    // Places the popup above the menu button, clamped to the screen edge
                    val left =
                        x + menuButton.width - measuredWidth + 50
                    // A button at x 900 and 100 wide with a 400-wide popup gives left = 900 + 100
                    // - 400 + 50 = 650, so the popup ends 50 px past the button's right edge. A
                    // negative result pins x to 0.
                    if (left < 0) {
                        x = 0
                    } else {
                        x = left
                    }
                    // A button at y 1800 with a 300-tall popup gives top = 1800 - 300 - 30 = 1470,
                    // a 30 px gap. A button at y 200 gives -130, so y becomes 0 and the popup may
                    // cover the button.
                    val top = y - measuredHeight - 30
                    if (top < 0) {
                        y = 0
                    } else {
                        y = top
                    }
                    // An empty BitmapDrawable still counts as a non-null background, which lets a
                    // focusable PopupWindow close on outside touches on older Android versions.
                    popupWindow.setBackgroundDrawable(BitmapDrawable())
                    // NO_GRAVITY takes x and y from the screen's top-left corner, matching the
                    // values from getLocationOnScreen.
                    popupWindow.showAtLocation(popupView, Gravity.NO_GRAVITY, x, y)
                    // The view with id share gets popup code 0 and the view with id rename gets
                    // code 1. Both listeners receive the same popupWindow and activity.
                    val copyOption: CustomPopup = popupView.findViewById(R.id.share)
                    val moveOption: CustomPopup = popupView.findViewById(R.id.rename)
                    copyOption.setOnClickListener(
                        PreviewAlbumPopupClickListener(
                            popupWindow,
                            activity,
                            0
                        )
                    )
                    moveOption.setOnClickListener(
                        PreviewAlbumPopupClickListener(
                            popupWindow,
                            activity,
                            1
                        )
                    )
                }
            }
        }
    }
}
