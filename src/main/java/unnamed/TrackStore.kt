package unnamed

import android.content.Context

/** The user's tracks. */
class TrackStore(context: Context) : NamedRecordStore(context, "tracks.db", "tracks") {
    fun getTrack(id: Long) = find(id)

    companion object {
        @JvmField
        val INSTANCES = InstanceHolder { TrackStore(it) }
    }
}
