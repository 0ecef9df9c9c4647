/* Stand-in for the map rendering of a track overlay: it keeps the track and colour it would draw. */
package unnamed

class TrackOverlay {
    var track: TrackData? = null
    var color = 0

    fun clear() {
        track = null
    }

    fun setTrack(track: TrackData, color: Int, style: Any?) {
        this.track = track
        this.color = color
    }
}
