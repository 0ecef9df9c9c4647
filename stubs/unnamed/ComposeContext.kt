/*
 * Stand-in for the UI toolkit's composer under the names MapDataSetsContent calls (the toolkit
 * can't be had here): the ua2 composer.
 */
package unnamed

import android.content.Context

open class ComposeContext @JvmOverloads constructor(context: Context? = null) : ua2(context) {
    fun changed(value: Any?): Boolean = h(value)

    fun rememberedValue(): Any? = K().let { if (it === uu0.a) ComposerKeys.EMPTY else it }

    fun updateRememberedValue(value: Any?) = e0(value)

    fun shouldRender(changed: Int, dirty: Boolean): Boolean = N(changed, dirty)

    fun skip() = Q()
}
