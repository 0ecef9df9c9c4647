/*
 * Shows the app's and the user's layers in one list, fed by a cursor that a background task
 * queries, and lets a long press delete a user's layer. The coroutine scope lives from
 * onViewCreated to onDestroyView and is made anew with each view, because a cancelled scope can't
 * launch again. Each onResume reloads, so layers added by the screens its menu opens show up on
 * return. Rows whose name column is null are named by creating their info class by reflection.
 */
package com.miberen.mapapp

import android.app.AlertDialog
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.SimpleCursorAdapter
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.ListFragment
import com.miberen.mapapp.util.FileBrowseActivity
import com.miberen.mapapp.wizard.AddMapAssistantActivity
import com.miberen.mapapp.wizard.AddTiledOnlineLayerFragmentActivity2
import com.miberen.mapapp.wizard.AddWMSLayerFragmentActivity2
import com.miberen.spain.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.BackgroundTask
import unnamed.BaseTileCacheInfo
import unnamed.CacheDirs
import unnamed.DefaultLayerManager
import unnamed.LayerDetailsController
import unnamed.LayerKey
import unnamed.MapFormat
import unnamed.StorageHelper
import unnamed.withContext
import java.io.File

/**
 * The list of layers to manage: the app's first, then the user's, each in the order they were added. Its menu adds layers
 * and opens the cached maps; a long press deletes a user's layer.
 */
class ManageLayersListFragment : ListFragment() {
    @JvmField
    var layerManager: DefaultLayerManager? = null

    /**
     * The first scope is replaced in onViewCreated before anything is launched on it.
     */
    private var scope = MainScope()

    /** A picked offline archive map goes to the screen that adds it. */
    private val pickArchive = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The result's data is passed on as the data the archive screen reads its path from. A
        // result without an intent does nothing.
        it.data?.let { picked -> startActivity(Intent(requireContext(), AddOfflineArchiveMapActivity::class.java).setData(picked.data)) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A manager that is already set is kept and not replaced.
        if (layerManager == null) layerManager = DefaultLayerManager.INSTANCES.get(requireContext()) as DefaultLayerManager
        scope = MainScope()
        // Returns true only when a dialog was shown for a user's layer. For the app's layers the
        // && chain stops early, so their long press is not consumed.
        listView.setOnItemLongClickListener { _, _, position, _ ->
            val c = listAdapter!!.getItem(position) as Cursor
            fun text(column: String) = c.getString(c.getColumnIndexOrThrow(column))
            // A user's layer key is built from the row's _id read as text.
            val key = LayerKey(LayerKey.USER, text("_id"))
            // Only a file that the app wrote into its own folder goes with its layer, not the user's own archive.
            val file = text("file")?.let(::File)?.takeIf { it.startsWith(CacheDirs.externalDir(requireContext())) }
            // user_defined is compared as text, so only the exact string "1" counts.
            text("user_defined") == "1" && AlertDialog.Builder(requireContext()).setMessage(R.string.dlg_delete_confirm_msg)
                .setPositiveButton(R.string.delete) { _, _ ->
                    scope.launch { LayerDetailsController(requireContext()).deleteLayer(file, key); reload() }
                }.show() != null
        }
    }

    override fun onResume() {
        super.onResume()
        reload()
    }

    /** Lists the layers, each under its own name: the app's layers are named by their info class. */
    private fun reload() = scope.launch {
        // queryLayers suspends; the adapter is then updated on the main thread of MainScope.
        val cursor = queryLayers(null, null)
        (listAdapter as SimpleCursorAdapter? ?: SimpleCursorAdapter(requireContext(), android.R.layout.simple_list_item_1, null,
            arrayOf("name"), intArrayOf(android.R.id.text1), 0).also { adapter ->
            adapter.setViewBinder { view, c, column ->
                c.isNull(column) && (view as TextView).run {
                    // A new info object is created for each null row bound, just to ask its name.
                    text = (Class.forName(c.getString(c.getColumnIndexOrThrow("class"))).newInstance() as BaseTileCacheInfo).name(context)
                    true
                }
            }
            listAdapter = adapter
        }).changeCursor(cursor)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Item ids are the list positions 0 to 4, and onOptionsItemSelected depends on this order.
        listOf(R.string.import_map, R.string.online_tile_layer, R.string.wms_layer, R.string.layername_mbtiles,
            R.string.cached_maps).forEachIndexed { id, title -> menu.add(0, id, id, title) }
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val ctx = requireContext()
        when (item.itemId) {
            0 -> startActivity(Intent(ctx, AddMapAssistantActivity::class.java).putExtra("pickMap", MapFormat.ANY.id))
            1 -> startActivity(Intent(ctx, AddTiledOnlineLayerFragmentActivity2::class.java))
            2 -> startActivity(Intent(ctx, AddWMSLayerFragmentActivity2::class.java))
            // The archive picker goes through pickArchive so that its result comes back to this
            // fragment.
            3 -> pickArchive.launch(Intent(ctx, FileBrowseActivity::class.java).setAction(FileBrowseActivity.ACTION_PICK_FILE)
                .putExtra("start.dir", StorageHelper.getDefaultStartDir(ctx)))
            4 -> startActivity(Intent(ctx, CachedMapsListActivity::class.java))
            else -> return false
        }
        return true
    }

    override fun onDestroyView() {
        // Cancelling here keeps running deletes and reloads from touching a destroyed list.
        scope.cancel()
        super.onDestroyView()
    }

    /** The layers that [selection] picks. */
    suspend fun queryLayers(selection: String?, args: Array<String>?): Cursor =
        withContext<Cursor>(Dispatchers.IO, BackgroundTask(this, selection, args, null, 23))
}
