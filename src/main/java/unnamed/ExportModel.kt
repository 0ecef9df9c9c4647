package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers

/** An export through an [Exporter]. */
class ExportModel(@JvmField val exporter: Exporter) {
    suspend fun export(context: Context, target: Any): Any? =
        withContext<Any?>(Dispatchers.IO, BackgroundTask(this, context, ValueHolder(target), null, 14))
}
