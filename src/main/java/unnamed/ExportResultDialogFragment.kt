/*
 * Shows a dialog that reports where an exported file was written, using the uri from the "furi"
 * argument and an optional cache path from "cPath". On Android Q and later, the uri is looked up
 * in the MediaStore for its display name and relative path. The file extension comes from the uri,
 * or else from that display name, and fills the message text. The path line shows the MediaStore
 * info or the uri's path. A share button appears only when a MIME type can be found for the chosen
 * file and some activity handles ACTION_SEND for it.
 */
package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.miberen.spain.R

class ExportResultDialogFragment : DialogFragment() {

    /**
     * Set in onCreate from the "furi" argument and read throughout onCreateDialog, so it must be
     * set before the dialog is built.
     */
    lateinit var uri: Uri
    /**
     * Optional cached copy of the export, read from "cPath"; when set, it is the file that gets
     * shared.
     */
    var cachePath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            // A missing "furi" argument logs an error and leaves onCreate early, so cachePath is
            // then not read either.
            uri = getParcelable("furi") ?: run {
                AppLog.e("no uri argument given !!")
                return
            }

            cachePath = getString("cPath", null)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(activity)
        val v = inflater.inflate(R.layout.dlg_export_result, null)

        // The RELATIVE_PATH column exists only from Android Q, so older versions skip the query
        // and fileInfo stays null.
        val fileInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requireContext().contentResolver.query(
                uri,
                arrayOf(
                    MediaStore.MediaColumns.DISPLAY_NAME,
                    MediaStore.MediaColumns.RELATIVE_PATH
                ),
                null,
                null,
                null
            )?.use { c ->
                if (c.moveToFirst()) {
                    val name = c.getString(c.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME))
                    val relativePath =
                        c.getString(c.getColumnIndex(MediaStore.MediaColumns.RELATIVE_PATH))
                    ExportedFileInfo(name!!, relativePath!!)
                } else {
                    null
                }
            }
        } else {
            null
        }

        val ext = uri.lastPathSegment?.run {
            // The extension starts after the file name's first dot, so "/x/a.tar.gz" gives "tar.gz".
            // A trailing dot gives "", and no dot gives null, which falls back to the display name.
            indexOf('.').let { endIndex ->
                when (endIndex) {
                    -1 -> {
                        null
                    }
                    length - 1 -> {
                        ""
                    }
                    else -> {
                        substring(endIndex + 1)
                    }
                }
            }
        } ?: fileInfo?.name?.run {
            indexOf('.').let { extStart ->
                when (extStart) {
                    -1 -> {
                        null
                    }

                    length - 1 -> {
                        ""
                    }

                    else -> {
                        substring(extStart + 1)
                    }
                }
            }
        }

        // With no extension found, the message view keeps whatever text the layout gives it.
        ext?.let {
            v.findViewById<TextView>(R.id.tv_msg).text = getString(R.string.exported_to_0, it)
        }

        val tvPath = v.findViewById<TextView>(R.id.tv_path)
        if (fileInfo != null) {
            tvPath.text = fileInfo.toString()
        } else {
            tvPath.text = uri.path
        }

        builder.setView(v)

        context?.apply {
            // The cache file is shared in preference to the exported file; a MediaStore uri is
            // typed by its display name and shared as it is.
            val p = cachePath ?: fileInfo?.name ?: uri.path
            p?.let {
                val mimeType = it.getMimeType()
                if (mimeType != null) {
                    val theIntent = Intent(Intent.ACTION_SEND)
                    theIntent.type = mimeType
                    // The share button is added only if some activity resolves ACTION_SEND for
                    // this type, so it never leads nowhere.
                    if (theIntent.resolveActivityInfo(packageManager, 0) != null) {
                        builder.setPositiveButton(
                            R.string.share,
                            ShareListener(this, it, uri.takeIf { cachePath == null && fileInfo != null })
                        )
                    }
                }
            }

            // The close button is added inside the context block, so it is missing when the
            // fragment has no context.
            builder.setNegativeButton(
                R.string.close,
                CloseListener(this@ExportResultDialogFragment)
            )
        }

        return builder.create()
    }
}
