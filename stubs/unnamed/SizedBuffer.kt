/*
 * Stand-in for a size-bounded memory cache; it hands on to android.util.LruCache.
 */
package unnamed

import android.util.LruCache

/** Keeps the last maxSize entries used. */
open class SizedBuffer(maxSize: Int) : LruCache<Any, Any>(maxSize)
