package unnamed

object ItemListFormat {
    /** The items' texts joined with commas, e.g. "paved,gravel". */
    @JvmStatic
    fun join(items: List<*>): String = items.joinToString(",")
}
