/*
 * Stand-in for the UI toolkit's lazy input-method-manager initializer that MultiHelper reaches.
 */
package unnamed

import android.content.Context
import android.view.View

/** The UI toolkit's lazy input-method-manager initializer (kind 28): the manager of the helper's view. */
class DeferredInit(private val helper: MultiHelper, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? =
        (helper.target as View).context.getSystemService(Context.INPUT_METHOD_SERVICE)
}
