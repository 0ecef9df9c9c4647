package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers

/** The user's shapes: new ones from text, export. */
class ShapesModel(@JvmField val store: ShapeStore) {
    /** Stores the shape in [text]: the stored shape. */
    suspend fun create(context: Context, text: String): Shape? =
        withContext<Shape?>(Dispatchers.IO, BackgroundTask(this, context, ValueHolder(text), null, 19))

    /** Exports all shapes to [target]. */
    suspend fun export(context: Context, target: Any): Any? =
        withContext<Any?>(Dispatchers.IO, BackgroundTask(this, context, ValueHolder(target), null, 20))
}
