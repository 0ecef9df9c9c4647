/*
 * Stand-ins for the UI toolkit's icon widget and the back-arrow vector (the toolkit can't be had
 * here), under their names and compiled names. The icon emits an Icon row carrying its content
 * description and modifier. Nothing is drawn.
 */
package unnamed

/** A vector image, known by name. */
open class VectorIcon(val name: String)

class yn2(name: String) : VectorIcon(name)

object AppIcons {
    @JvmStatic
    fun backArrow(): VectorIcon = za0.N()
}

object za0 {
    private val arrowBack = yn2("AutoMirrored.Filled.ArrowBack")

    @JvmStatic
    fun N(): yn2 = arrowBack
}

object IconView {
    @JvmStatic
    fun render(icon: VectorIcon, description: String?, modifier: UiModifier, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        composer.emit(UiNode("Icon", description, modifier))
    }
}

object om2 {
    @JvmStatic
    fun a(icon: yn2, description: String?, modifier: UiModifier, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        IconView.render(icon, description, modifier, tint, composer, changed, defaults)
}
