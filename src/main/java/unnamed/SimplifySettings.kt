package unnamed

/** How much a track is simplified: the largest distance a dropped point may lie off the line. */
class SimplifySettings(@JvmField val tolerance: Float)
