package unnamed

/** A part of a whole, e.g. the files of a backup written so far. */
class Ratio(@JvmField val numerator: Int, @JvmField val denominator: Int)
