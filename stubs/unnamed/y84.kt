/* Stand-in for the UI toolkit's Modifier under its compiled name: a UiModifier. */
package unnamed

open class y84 @JvmOverloads constructor(onClick: Function0<*>? = null, padding: FloatArray? = null) :
    UiModifier(onClick, padding = padding)
