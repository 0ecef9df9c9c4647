package unnamed

/** A stored track or route: its id and name. */
open class NamedRecord(@JvmField val id: Long, @JvmField val name: String?)
