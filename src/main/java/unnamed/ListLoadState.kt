package unnamed

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers

/** A list being loaded: its items, published to [live] once loaded, and whether it is loading or loaded. */
class ListLoadState {
    @JvmField
    val items = ArrayList<Any?>()

    @JvmField
    var loading = false

    @JvmField
    var loaded = false

    @JvmField
    val live = MutableLiveData<List<Any?>>()

    fun publish(list: ArrayList<*>) {
        live.value = ArrayList(list)
    }

    /** Puts the loaded [list] in on the main thread and tells [listener]. */
    suspend fun show(list: List<*>, listener: ListLoadListener) {
        withContext<Any?>(Dispatchers.Main.immediate, BackgroundTask(this, list, listener, null, 26))
    }

    /** Puts the loaded [tracks] in as list items on the main thread and tells [listener]. */
    suspend fun showTracks(tracks: ArrayList<TrackEntry>, listener: TrackListListener) {
        withContext<Any?>(Dispatchers.Main.immediate, BackgroundTask(this, tracks, listener, null, 27))
    }
}
