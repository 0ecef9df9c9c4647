/*
 * Stand-ins for the UI toolkit's modifier functions (the toolkit can't be had here), under the
 * names the bodies call. Each returns a modifier that adds its part to the given one.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

object Padding {
    /** padding(start, top, end, bottom); bits of [defaults] leave a side at 0. */
    @JvmStatic
    fun pad(modifier: UiModifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): UiModifier =
        UiModifier(modifier.onClick, modifier.selected, modifier.role, floatArrayOf(start, top, end, bottom))
}

object ze8 {
    @JvmStatic
    fun G(modifier: y84, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): y84 =
        y84(modifier.onClick, Padding.pad(modifier, start, top, end, bottom, defaults).padding)
}

object UiExtensions {
    /** `viewModelScope`. */
    @JvmStatic
    fun scopeOf(model: ViewModel): ModelScope = object : ModelScope, CoroutineScope by model.viewModelScope {}

    /** clickable(enabled, label, onClick); bit 1 of [defaults] leaves it enabled. */
    @JvmStatic
    fun clickable(modifier: UiModifier, enabled: Boolean, label: String?, onClick: Function0<*>, defaults: Int): UiModifier =
        UiModifier(if (defaults and 1 != 0 || enabled) onClick else null, modifier.selected, modifier.role, modifier.padding)
}

object SelectionModifiers {
    /** selectable(selected, interactions, indication, enabled, role, onClick). */
    @JvmStatic
    fun selectable(
        modifier: UiModifier, selected: Boolean, interactions: Any?, indication: ClickIndication?, enabled: Boolean,
        role: SemanticRole?, onClick: Function0<*>,
    ): UiModifier = UiModifier(if (enabled) onClick else null, selected, role, modifier.padding)
}

object SizeModifiers {
    /** fillMaxWidth(fraction): the stand-in lays nothing out. */
    @JvmStatic
    fun fillWidth(modifier: UiModifier, fraction: Float): UiModifier = modifier
}
