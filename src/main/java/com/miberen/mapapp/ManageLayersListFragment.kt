package com.miberen.mapapp

import android.database.Cursor
import android.os.Bundle
import android.view.View
import android.widget.SimpleCursorAdapter
import androidx.fragment.app.ListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.BackgroundTask
import unnamed.Coroutines
import unnamed.DefaultLayerManager

/** The list of layers to manage: the app's first, then the user's, each in the order they were added. */
class ManageLayersListFragment : ListFragment() {
    @JvmField
    var layerManager: DefaultLayerManager? = null

    private var scope = MainScope()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (layerManager == null) layerManager = DefaultLayerManager.INSTANCES.get(requireContext()) as DefaultLayerManager
        scope = MainScope()
        scope.launch {
            val cursor = queryLayers(null, null)
            listAdapter = SimpleCursorAdapter(requireContext(), android.R.layout.simple_list_item_2, cursor,
                arrayOf("name", "class"), intArrayOf(android.R.id.text1, android.R.id.text2), 0)
        }
    }

    override fun onDestroyView() {
        scope.cancel()
        super.onDestroyView()
    }

    /** The layers that [selection] picks. */
    suspend fun queryLayers(selection: String?, args: Array<String>?): Cursor =
        Coroutines.run(Dispatchers.IO, BackgroundTask(this, selection, args, null, 23))
}
