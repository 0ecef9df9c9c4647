/*
 * Stand-in for androidx.savedstate's saved-state provider.
 */
package unnamed

import android.os.Bundle

interface StateSaver {
    fun save(bundle: Bundle)
}
