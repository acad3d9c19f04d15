package app.listeners

import ja.burhanrashid52.photoeditor.SaveSettings
import ja.burhanrashid52.photoeditor.saveAsBitmap
import app.media.util.MediaUtils
import com.zenvalix.pixstore.viewer.R
import com.zenvalix.pixstore.viewer.activity.BrushActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A render or save failure ends in the catch below with an error toast; a cancellation goes on to
 * the caller.
 */
suspend fun BrushSaveJob(activity: BrushActivity) {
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
        // Runs on the caller's dispatcher once the main-thread render returns the bitmap.
        BrushActivity.saveBitmapToFile(activity, bitmap)
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        MediaUtils.showToast(activity, activity.getString(R.string.msg_error))
    }
}
