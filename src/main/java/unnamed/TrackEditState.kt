package unnamed

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers

/** A track being edited: the simplification settings and the overlay that shows the result. */
class TrackEditState {
    @JvmField
    val settings = MutableLiveData<SimplifySettings>()

    @JvmField
    var overlay: TrackOverlay? = null

    /** Simplifies the first segment of [track] with [simplifier] and shows it: the new one-segment track. */
    suspend fun simplify(track: TrackData, simplifier: Any): TrackHolder =
        withContext<TrackHolder>(Dispatchers.Default, BackgroundTask(track, simplifier, this, null, 8))
}
