/*
 * Stand-ins for the UI toolkit's icon widget and the back-arrow vector (the toolkit can't be had
 * here). The icon emits an Icon row carrying its content description and modifier. Nothing is drawn.
 */
package unnamed

/** A vector image, known by name. */
open class VectorIcon(val name: String)

object AppIcons {
    private val arrowBack = VectorIcon("AutoMirrored.Filled.ArrowBack")

    @JvmStatic
    fun backArrow(): VectorIcon = arrowBack
}

object IconView {
    @JvmStatic
    fun render(icon: VectorIcon, description: String?, modifier: UiModifier, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        composer.emit(UiNode("Icon", description, modifier))
    }
}
