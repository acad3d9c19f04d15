// Stand-in for the photo editor library's save-as-bitmap call.
package ja.burhanrashid52.photoeditor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import eventbus.MultiHolder

/**
 * Renders the editor view (source image, strokes and layers) into a new bitmap of the view's
 * size. Selection borders and close buttons are cleared first so they are not saved. Must run on
 * the main thread.
 */
fun PhotoEditor.saveAsBitmap(saveSettings: SaveSettings): Bitmap {
    val view = photoEditorView
    MultiHolder(view, viewState).clearPhotoEditorViews()
    // This renders at once on the calling thread; the library saves through a callback or
    // coroutine.
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    if (!saveSettings.isTransparencyEnabled) {
        canvas.drawColor(Color.WHITE)
    }
    view.draw(canvas)
    return bitmap
}
