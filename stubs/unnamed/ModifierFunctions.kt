/*
 * Stand-ins for the UI toolkit's modifier functions (the toolkit can't be had here), under the
 * names the bodies call. Each returns a modifier that adds its part to the given one.
 */
package unnamed

/** The padding modifiers; each also adds a "padding(..)" element to the chain. */
object Padding {
    /** padding(start, top, end, bottom); a set bit of [defaults] (start, top, end, bottom from bit 0) leaves a side at 0. */
    @JvmStatic
    fun pad(modifier: UiModifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) = padding(
        modifier, if (defaults and 1 != 0) 0f else start, if (defaults and 2 != 0) 0f else top,
        if (defaults and 4 != 0) 0f else end, if (defaults and 8 != 0) 0f else bottom
    )

    /** padding(all). */
    @JvmStatic
    fun pad(modifier: UiModifier, all: Float): UiModifier = padding(modifier, all, all, all, all)

    /** padding(horizontal, vertical); a set bit 0 or 1 of [defaults] leaves it at 0. */
    @JvmStatic
    fun pad(modifier: UiModifier, horizontal: Float, vertical: Float, defaults: Int): UiModifier {
        val h = if (defaults and 1 != 0) 0f else horizontal
        val v = if (defaults and 2 != 0) 0f else vertical
        return padding(modifier, h, v, h, v)
    }

    private fun padding(modifier: UiModifier, start: Float, top: Float, end: Float, bottom: Float) = UiModifier(
        modifier.onClick, modifier.selected, modifier.role, floatArrayOf(start, top, end, bottom),
        modifier.elements() + "padding($start, $top, $end, $bottom)"
    )
}

object UiExtensions {
    /** clickable(enabled, label, onClick); bit 1 of [defaults] leaves it enabled. */
    @JvmStatic
    fun clickable(modifier: UiModifier, enabled: Boolean, label: String?, onClick: Function0<*>, defaults: Int): UiModifier =
        UiModifier(
            if (defaults and 1 != 0 || enabled) onClick else null, modifier.selected, modifier.role, modifier.padding,
            modifier.elements()
        )
}

object SelectionModifiers {
    /** selectable(selected, interactions, indication, enabled, role, onClick). */
    @JvmStatic
    fun selectable(
        modifier: UiModifier, selected: Boolean, interactions: Any?, indication: ClickIndication?, enabled: Boolean,
        role: SemanticRole?, onClick: Function0<*>,
    ): UiModifier = UiModifier(if (enabled) onClick else null, selected, role, modifier.padding, modifier.elements())
}
