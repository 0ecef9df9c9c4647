/*
 * Stand-ins for the UI toolkit's colour helpers (the toolkit can't be had here): colours are
 * packed longs, sRGB ARGB in the upper 32 bits.
 */
package unnamed

object ColorValue {
    @JvmStatic
    fun equal(a: Long, b: Long): Boolean = a == b

    /** Packs an ARGB colour as the toolkit does for sRGB. */
    @JvmStatic
    fun pack(argb: Long): Long = (argb and 0xffffffffL) shl 32

    /** The ARGB colour of a packed sRGB colour. */
    @JvmStatic
    fun argb(packed: Long): Int = (packed ushr 32).toInt()
}

/** A leftover of the colour class's companion: a static that is only read. */
object ColorCompanion {
    @JvmField
    var marker = 0
}

/** One step of a data class's hash: (acc + hash of [value]) * [multiplier]. */
object HashMix {
    @JvmStatic
    fun combine(acc: Int, multiplier: Int, value: Long): Int = (acc + value.hashCode()) * multiplier
}
