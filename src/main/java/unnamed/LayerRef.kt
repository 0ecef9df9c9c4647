package unnamed

/** A layer known by its id (its guid). */
open class LayerRef(@JvmField val id: String)
