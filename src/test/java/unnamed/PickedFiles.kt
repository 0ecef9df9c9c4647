/*
 * Builds a content Uri backed by a minimal provider registered on Robolectric's content resolver,
 * for tests that need a picked file.
 */
package unnamed

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import java.io.InputStream

/** A content Uri whose provider gives one row of [columns] (display name, relative path) and [content] as its bytes. */
fun pickedUri(authority: String, vararg columns: Pair<String, String>, content: (() -> InputStream)? = null): Uri {
    ShadowContentResolver.registerProviderInternal(authority, object : ContentProvider() {
        override fun onCreate() = true
        // Each query, whatever its projection or selection, returns one row whose column names and
        // values come from columns in their given order.
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(columns.map { it.first }.toTypedArray()).apply { addRow(columns.map { it.second }.toTypedArray()) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
    })
    // The Uri always has path /1 under the authority. A stream supplier is registered only when
    // content is given; otherwise no bytes are attached to the Uri.
    val uri = Uri.parse("content://$authority/1")
    content?.let { shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(uri, it) }
    return uri
}
