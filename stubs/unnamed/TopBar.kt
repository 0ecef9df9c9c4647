/*
 * Stand-in for the UI toolkit's top app bar (the toolkit can't be had here): it runs the title,
 * the navigation icon and the actions (in a row scope). Nothing is drawn.
 */
package unnamed

object TopBar {
    @JvmStatic
    fun render(
        title: Function2<Any?, Any?, Any?>, modifier: Any?, navigationIcon: Function2<Any?, Any?, Any?>?,
        actions: Function3<Any?, Any?, Any?, Any?>?, expandedHeight: Float, insets: Any?, colors: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        title.invoke(composer, 0)
        navigationIcon?.invoke(composer, 0)
        actions?.invoke(RowScope, composer, 0)
    }
}

/** The scope of a row's content. */
object RowScope
