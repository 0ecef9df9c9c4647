package unnamed

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import kotlinx.coroutines.Dispatchers
import java.io.File
import java.io.InputStream

/** Waypoint photos: copies of picked images in the app's pictures folder, EXIF kept. */
object PhotoStore {
    /** The last photo file made, and its Uri for a camera shot. */
    @JvmField
    var lastFile: File? = null

    @JvmField
    var lastUri: Uri? = null

    private val TAGS = arrayOf(
        ExifInterface.TAG_ORIENTATION, ExifInterface.TAG_DATETIME_ORIGINAL, ExifInterface.TAG_GPS_LATITUDE,
        ExifInterface.TAG_GPS_LATITUDE_REF, ExifInterface.TAG_GPS_LONGITUDE, ExifInterface.TAG_GPS_LONGITUDE_REF,
    )

    /** Copies the picked photo at [uri] (null: the last camera shot): its Uri and file; an error goes in [error]. */
    suspend fun importPhoto(context: Context, uri: Uri?, error: ValueHolder): UriFile? =
        withContext<UriFile?>(Dispatchers.IO, BackgroundTask(uri, context, error, null, 28))

    /** Writes [input] to [file] and closes it, then sets the source's EXIF tags that the copy lacks. */
    @JvmStatic
    fun writeImage(exif: ExifData, input: InputStream, file: File) {
        input.use { i -> file.outputStream().use { i.copyTo(it) } }
        val copy = try {
            ExifInterface(file)
        } catch (e: Exception) {
            return
        }
        var changed = false
        for (tag in TAGS) {
            val value = exif.exif.getAttribute(tag) ?: continue
            if (copy.getAttribute(tag) == null) {
                copy.setAttribute(tag, value)
                changed = true
            }
        }
        if (changed) runCatching { copy.saveAttributes() }
    }

    /** The file's Uri through the app's file provider. */
    @JvmStatic
    fun contentUri(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
}
