package unnamed

import android.content.Context

/** The user's tracks; a track's points are kept as "lat,lon;lat,lon". */
class TrackStore(context: Context) : NamedRecordStore(context, "tracks.db", "tracks") {
    fun getTrack(id: Long) = find(id)

    /** The stored tracks with their point counts. */
    fun getTracks() = ArrayList<TrackEntry>().also { list ->
        readableDatabase.rawQuery("SELECT _id, name, points FROM tracks", null).use {
            while (it.moveToNext()) list.add(TrackEntry(it.getLong(0), it.getString(1), parsePoints(it.getString(2)).size))
        }
    }

    /** A stored track's points as one segment. */
    fun getTrackData(id: Long) = TrackData().apply {
        readableDatabase.rawQuery("SELECT points FROM tracks WHERE _id = ?", arrayOf("$id")).use {
            if (it.moveToFirst()) segments.add(TrackSegment().apply { points.addAll(parsePoints(it.getString(0))) })
        }
    }

    private fun parsePoints(text: String?) = text.orEmpty().split(';').filter { it.isNotEmpty() }
        .map { it.split(',').let { (lat, lon) -> GeoPoint(lat.toDouble(), lon.toDouble()) } }

    companion object {
        @JvmField
        val INSTANCES = InstanceHolder { TrackStore(it) }
    }
}
