package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The user's shapes: new ones from text, export. */
class ShapesModel(@JvmField val store: ShapeStore) {
    /** Stores the shape in [text]: the stored shape. */
    suspend fun create(context: Context, text: String): Shape? =
        withContext(Dispatchers.IO, BackgroundTask(this, context, ValueHolder(text), null, 19) as suspend CoroutineScope.() -> Shape?)

    /** Exports all shapes to [target]. */
    suspend fun export(context: Context, target: Any): Any? =
        withContext(Dispatchers.IO, BackgroundTask(this, context, ValueHolder(target), null, 20) as suspend CoroutineScope.() -> Any?)
}
