/*
 * Stand-in for the UI toolkit's container that ShapeListContent's frame calls (the toolkit can't
 * be had here): it runs the content slot. Nothing is drawn.
 */
package unnamed

object BarComponents {
    @JvmStatic
    fun render(
        scope: BarScope, modifier: Any?, shape: Any?, color: Any?, border: Any?,
        content: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int,
    ) {
        content.invoke(scope, composer, changed and 0xe)
    }
}

/** The scope the shape list's frame is given. */
class BarScope
