package unnamed

/** A track: its segments of points. */
class TrackData {
    @JvmField
    val segments: MutableList<TrackSegment> = ArrayList()
}
