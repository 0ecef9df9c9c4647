package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

object UriNames {
    /** The name a content Uri shows, or null when it has none. */
    @JvmStatic
    fun displayName(context: Context, uri: Uri): String? = try {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }
    } catch (e: Exception) {
        null
    } ?: uri.lastPathSegment?.takeIf { uri.scheme == "file" }
}
