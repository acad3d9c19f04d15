package app.listeners

import com.zenvalix.pixstore.viewer.activity.FilterImageActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FilterImageLoadJob(activity: FilterImageActivity) {
    // Either !! throws if the path is unset or loading returns null, and nothing here catches it.
    val path = activity.imagePath!!
    val bMap = activity.loadScaledBitmap(path)!!
    activity.bitmap = bMap

    // Previews are built off the main thread, the list is filled in on it.
    val filterUrls = withContext(Dispatchers.Default, FilterPreviewCoroutine(activity, bMap, null) as suspend CoroutineScope.() -> List<*>)

    withContext(Dispatchers.Main, FilterListSetupCoroutine(activity, filterUrls, null) as suspend CoroutineScope.() -> Any?)
}
