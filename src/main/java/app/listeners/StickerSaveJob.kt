/*
 * Renders the sticker editor's content into an uncompressed bitmap with transparency on the main
 * thread, then hands it to StickerActivity.saveBitmap. An exception from either step ends in an
 * error toast.
 */
package app.listeners

import ja.burhanrashid52.photoeditor.SaveSettings
import ja.burhanrashid52.photoeditor.saveAsBitmap
import app.media.util.MediaUtils
import com.zenvalix.pixstore.viewer.R
import com.zenvalix.pixstore.viewer.activity.StickerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StickerSaveJob(activity: StickerActivity) {
    try {
        val editor = activity.photoEditor
        val opts = SaveSettings().apply {
            compress = false
            isTransparencyEnabled = true
        }
        // The editor's views are rendered into the bitmap on the main thread.
        val bitmap = withContext(Dispatchers.Main) {
            editor.saveAsBitmap(opts)
        }
        StickerActivity.saveBitmap(activity, bitmap)
    } catch (e: Exception) {
        // CancellationException is also an Exception, so a cancelled job lands here too and shows
        // this toast.
        MediaUtils.showToast(activity, activity.getString(R.string.msg_error))
    }
}
