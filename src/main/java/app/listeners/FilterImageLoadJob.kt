package app.listeners

import com.zenvalix.pixstore.viewer.activity.FilterImageActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FilterImageLoadJob(activity: FilterImageActivity) {
    // Either !! throws if the path is unset or loading returns null, and nothing here catches it.
    val path = activity.imagePath!!
    val bitmap = activity.loadScaledBitmap(path)!!
    activity.bitmap = bitmap

    // Previews are built off the main thread, the list is filled in on it.
    val previews = withContext(Dispatchers.Default, FilterPreviewCoroutine(activity, bitmap, null) as suspend CoroutineScope.() -> List<*>)

    withContext(Dispatchers.Main, FilterListSetupCoroutine(activity, previews, null) as suspend CoroutineScope.() -> Any?)
}
