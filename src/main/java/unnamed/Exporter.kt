package unnamed

import android.content.Context
import android.net.Uri
import java.io.File

/** Writes something the user asked to export to a target (a File or a content Uri). */
interface Exporter {
    fun export(context: Context, target: Any?): Any?
}
