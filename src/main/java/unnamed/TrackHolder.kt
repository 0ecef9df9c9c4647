package unnamed

/** The result of an edit: the new track. */
class TrackHolder(@JvmField val track: TrackData)
