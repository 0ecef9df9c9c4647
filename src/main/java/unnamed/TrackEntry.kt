package unnamed

/** A stored track as the tracks list shows it. */
class TrackEntry(@JvmField val id: Long, @JvmField val name: String?, @JvmField val pointCount: Int) {
    fun toListItem(): NamedRecord = NamedRecord(id, name)
}
