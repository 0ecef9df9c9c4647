package unnamed

/** A count. */
open class CountedValue(@JvmField var count: Long)
