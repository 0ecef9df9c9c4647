/* Stand-in for the UI toolkit's stringResource (the toolkit can't be had here): the composer's context string. */
package unnamed

object StringResources {
    @JvmStatic
    fun get(id: Int, composer: Composer): String = composer.context!!.getString(id)
}
