package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers

/** An export through an [Exporter]. */
class ExportModel(@JvmField val exporter: Exporter) {
    suspend fun export(context: Context, target: Any): Any? =
        Coroutines.run(Dispatchers.IO, BackgroundTask(this, context, ExportTarget(target), null, 14))
}
