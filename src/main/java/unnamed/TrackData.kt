package unnamed

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers

/** A track: its segments of points. */
class TrackData {
    @JvmField
    val segments: MutableList<TrackSegment> = ArrayList()
}

class TrackSegment {
    @JvmField
    val points = ArrayList<GeoPoint>()

    fun addPoints(list: ArrayList<*>) {
        list.forEach { points.add(it as GeoPoint) }
    }
}

/** How much a track is simplified: the largest distance a dropped point may lie off the line. */
class SimplifySettings(@JvmField val tolerance: Float)

/** The result of an edit: the new track. */
class TrackHolder(@JvmField val track: TrackData)

/** A track being edited: the simplification settings and the overlay that shows the result. */
class TrackEditState {
    @JvmField
    val settings = MutableLiveData<SimplifySettings>()

    @JvmField
    var overlay: TrackOverlay? = null

    /** Simplifies the first segment of [track] with [simplifier] and shows it: the new one-segment track. */
    suspend fun simplify(track: TrackData, simplifier: Any): TrackHolder =
        Coroutines.run(Dispatchers.Default, BackgroundTask(track, simplifier, this, null, 8))
}
