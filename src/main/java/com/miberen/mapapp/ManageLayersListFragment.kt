package com.miberen.mapapp

import android.database.Cursor
import androidx.fragment.app.ListFragment
import kotlinx.coroutines.Dispatchers
import unnamed.BackgroundTask
import unnamed.Coroutines
import unnamed.DefaultLayerManager

/** The list of layers to manage: the app's first, then the user's, each in the order they were added. */
class ManageLayersListFragment : ListFragment() {
    @JvmField
    var layerManager: DefaultLayerManager? = null

    /** The layers that [selection] picks. */
    suspend fun queryLayers(selection: String?, args: Array<String>?): Cursor =
        Coroutines.run(Dispatchers.IO, BackgroundTask(this, selection, args, null, 23))
}
