/*
 * Works as a coroutine body for the assistant. The header is read on the IO dispatcher, then
 * detect picks a format from the file's leading bytes, and the result fills the assistant's info
 * rows and its state. An unreadable or unrecognised file ends with an error. Otherwise a single
 * import action is offered, which starts another assistant job on the main thread.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.text.format.Formatter
import com.miberen.mapapp.wizard.AddMapAssistantActivity
import com.miberen.spain.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.nio.ByteBuffer
import kotlin.coroutines.Continuation

/**
 * Reads the first bytes of a picked file, tells its map format and shows the file's path, name,
 * size, format and details in the assistant. A known format gets the import action.
 */
class DetectMapFileJob(
    val activity: AddMapAssistantActivity, val fileInfo: FileInfo, val context: Context, val uri: Uri,
    completion: Continuation<*>?, val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val header = withContext(Dispatchers.IO) { readHeader() }
        // A null header, from a failed open or read, skips detection and counts as unknown.
        val (format, details) = if (header == null) MapFormat.UNKNOWN to null else detect(header, fileInfo.name)
        activity.state.mapFormat = format
        AddMapAssistantActivity.setTextOrHideParent(activity.tvPath, fileInfo.path ?: uri.toString())
        AddMapAssistantActivity.setTextOrHideParent(activity.tvName, fileInfo.name)
        // A negative size means the size is unknown, so that row is hidden.
        AddMapAssistantActivity.setTextOrHideParent(activity.tvSize,
            if (fileInfo.size < 0) null else Formatter.formatFileSize(context, fileInfo.size))
        AddMapAssistantActivity.setTextOrHideParent(activity.tvMapFormat, format.title)
        AddMapAssistantActivity.setTextOrHideParent(activity.tvFormatDetails, details)
        if (format == MapFormat.UNKNOWN) {
            // The message tells a read failure apart from an unrecognised header.
            activity.showError(if (header == null) "Can not read file !!" else "Unknown map format")
            return
        }
        val import = Runnable {
            @Suppress("UNCHECKED_CAST")
            val job = AddMapAssistantSuspend(activity, null, 0) as suspend (CoroutineScope) -> Unit
            CoroutineScope(Dispatchers.Main).launch(block = job)
        }
        // The action list holds just one entry, the import.
        activity.recyclerView.adapter = AssistantActionAdapter(listOf(context.getString(R.string.import_map) to import))
    }

    /**
     * Fills up to 1024 bytes. read may return fewer bytes than asked, so it loops until the buffer
     * is full or the stream ends; a 300-byte file gives a 300-byte array.
     */
    private fun readHeader(): ByteArray? = try {
        // openInputStream can give null, and that yields a null header.
        context.contentResolver.openInputStream(uri)?.use { input ->
            val buf = ByteArray(1024)
            var n = 0
            while (n < buf.size) {
                val read = input.read(buf, n, buf.size - n)
                if (read < 0) break
                n += read
            }
            buf.copyOf(n)
        }
    } catch (e: Exception) {
        AppLog.w("header of $uri: $e")
        null
    }

    companion object {
        private val GDAL_EXTENSIONS = setOf("jp2", "ecw", "sid", "kap", "vrt")

        /** The format of a file from its first bytes (its name's extension for GDAL rasters), with details. */
        @JvmStatic
        fun detect(header: ByteArray, name: String): Pair<MapFormat, String?> {
            // ISO-8859-1 maps each byte to one char, so string offsets equal byte offsets and any
            // bytes decode.
            val text = String(header, Charsets.ISO_8859_1)
            val ext = name.substringAfterLast('.', "").lowercase()
            return when {
                text.startsWith("SQLite format 3\u0000") -> MapFormat.MBTILES to "SQLite database"
                // The version is the big-endian four-byte int at byte 24, so at least 28 bytes are
                // needed.
                text.startsWith("mapsforge binary OSM") && header.size >= 28 ->
                    MapFormat.MAPSFORGE to "Version ${ByteBuffer.wrap(header, 24, 4).int}"
                text.startsWith("OziExplorer Map Data File") ->
                    MapFormat.OZI to "Image: ${OziMapImportJob.imageName(text.lines())}"
                // Keeps the version digits after "%PDF-", so "%PDF-1.7" followed by a newline
                // gives "PDF 1.7".
                text.startsWith("%PDF-") ->
                    MapFormat.GEOPDF to "PDF ${text.substring(5).takeWhile { it.isDigit() || it == '.' }}"
                text.startsWith("II*\u0000") -> MapFormat.GEOTIFF to "TIFF, little-endian"
                text.startsWith("MM\u0000*") -> MapFormat.GEOTIFF to "TIFF, big-endian"
                // This signature is matched at offset 16 (0x10), not at the start.
                text.startsWith("DSKIMG", 0x10) -> MapFormat.GARMIN to "Garmin IMG"
                // The extension is consulted only when no signature matched; a name without a dot
                // gives an empty extension.
                ext in GDAL_EXTENSIONS -> MapFormat.GDAL to ext.uppercase()
                else -> MapFormat.UNKNOWN to null
            }
        }
    }
}
