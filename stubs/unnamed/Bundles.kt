/*
 * Stand-in for androidx.savedstate's saved-state provider and core-ktx's bundleOf.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

object Bundles {
    @JvmStatic
    fun bundleOf(pairs: Array<ValuePair>): Bundle = Bundle(pairs.size).apply {
        for (pair in pairs) {
            val key = pair.first as String
            when (val value = pair.second) {
                null -> putString(key, null)
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Boolean -> putBoolean(key, value)
                is Double -> putDouble(key, value)
                is Float -> putFloat(key, value)
                is Bundle -> putBundle(key, value)
                is Parcelable -> putParcelable(key, value)
                is Serializable -> putSerializable(key, value)
                else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.name} for key \"$key\"")
            }
        }
    }
}
