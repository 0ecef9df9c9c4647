package unnamed

/** The same for the tracks list. */
fun interface TrackListListener : ListLoadListener
