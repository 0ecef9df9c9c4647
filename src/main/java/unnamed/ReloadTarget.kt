package unnamed

/** Something that can load its content again. */
interface ReloadTarget {
    fun reload()
}
