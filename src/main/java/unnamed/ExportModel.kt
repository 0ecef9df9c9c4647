package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** An export through an [Exporter]. */
class ExportModel(@JvmField val exporter: Exporter) {
    suspend fun export(context: Context, target: Any): Any? =
        withContext(Dispatchers.IO, BackgroundTask(this, context, ValueHolder(target), null, 14) as suspend CoroutineScope.() -> Any?)
}
