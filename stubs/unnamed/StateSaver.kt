/*
 * Stand-in for androidx.savedstate's saved-state provider and core-ktx's bundleOf.
 */
package unnamed

import android.os.Bundle

interface StateSaver {
    fun save(bundle: Bundle)
}
