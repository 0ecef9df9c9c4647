/*
 * Stand-in for a size-bounded memory cache; it is the app's MemoryCache (an android.util.LruCache).
 */
package unnamed

/** Keeps the last maxSize entries used. */
open class SizedBuffer(maxSize: Int) : MemoryCache(maxSize)
