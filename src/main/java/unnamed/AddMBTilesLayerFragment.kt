/*
 * Reads the MBTiles file that the "fPath" argument names through SQLite, shows its file name,
 * format and zoom range, and on the button adds it as a "tc.mbtiles" user layer and finishes the
 * host activity. onCreateView reads the metadata once and keeps it in mbtiles, and add works only
 * from that kept value. When the read fails, the screen shows an error with the path and the
 * button is disabled.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.miberen.spain.R
import java.io.File

/**
 * Adds the MBTiles file of the argument "fPath" as a layer: reads its metadata and zoom range, lets
 * the user name the layer and adds it.
 */
class AddMBTilesLayerFragment : Fragment() {
    lateinit var tvInfo: TextView
    lateinit var etName: EditText
    lateinit var btAdd: Button
    /**
     * Null until onCreateView runs, and it stays null when the path is missing or the file can't
     * be read; add then returns at once.
     */
    var mbtiles: MBTilesMetadata? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.frag_add_mbtiles_layer, container, false)
        tvInfo = view.findViewById(R.id.tv_mbtiles_info)
        etName = view.findViewById(R.id.et_layer_name)
        btAdd = view.findViewById(R.id.bt_add)
        val path = arguments?.getString("fPath")
        // A missing argument skips the read, so data is null and the error text gets a null path.
        val data = path?.let { MBTilesMetadata.read(File(it)) }
        mbtiles = data
        if (data == null) {
            tvInfo.text = getString(R.string.err_not_mbtiles, path)
            btAdd.isEnabled = false
        } else {
            tvInfo.text = getString(R.string.mbtiles_info, data.file.name, data.format, data.minZoom, data.maxZoom)
            // The proposed name is set only on first creation, so a name the user typed is not
            // overwritten when the fragment is recreated.
            if (savedInstanceState == null) etName.setText(data.name)
        }
        btAdd.setOnClickListener { add() }
        return view
    }

    private fun add() {
        val data = mbtiles ?: return
        if (!Validation.checkNotEmpty(etName, getString(R.string.err_field_must_not_be_empty))) return
        // The layer gets the trimmed name, the file's absolute path, the zoom range that read
        // settled on and the tile format.
        UserLayers.add(requireContext(), UserLayers.Entry("tc.mbtiles", etName.text.toString().trim(),
            data.file.absolutePath, data.minZoom, data.maxZoom, data.format))
        requireActivity().finish()
    }

    /** What an MBTiles file tells of itself: name, tile format and zoom range. */
    class MBTilesMetadata(val file: File, val name: String, val format: String, val minZoom: Int, val maxZoom: Int) {
        companion object {
            /** Reads the metadata table; a missing zoom range is taken from the tiles. Null when it isn't MBTiles. */
            fun read(file: File): MBTilesMetadata? = try {
                SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
                    val meta = HashMap<String, String>()
                    // A null value is stored as the empty string; when a name repeats, the later
                    // row wins.
                    db.rawQuery("SELECT name, value FROM metadata", null).use { c ->
                        while (c.moveToNext()) meta[c.getString(0)] = c.getString(1) ?: ""
                    }
                    var min = meta["minzoom"]?.toIntOrNull()
                    var max = meta["maxzoom"]?.toIntOrNull()
                    // The tiles are scanned only when a bound is missing, and a bound from the
                    // metadata is kept. Example: minzoom 5 with no maxzoom and tiles at zooms 3 to
                    // 14 give 5 to 14.
                    if (min == null || max == null) {
                        db.rawQuery("SELECT MIN(zoom_level), MAX(zoom_level) FROM tiles", null).use { c ->
                            if (c.moveToFirst() && !c.isNull(0)) {
                                min = min ?: c.getInt(0)
                                max = max ?: c.getInt(1)
                            }
                        }
                    }
                    // Missing keys fall back to the file name without extension, format "png" and
                    // zoom 0.
                    MBTilesMetadata(file, meta["name"] ?: file.nameWithoutExtension, meta["format"] ?: "png",
                        min ?: 0, max ?: 0)
                }
            } catch (e: Exception) {
                AppLog.w("MBTiles ${file.path}: $e")
                null
            }
        }
    }
}
