/* Stand-in for the image engine's interface (a library that can't be had here) that DefaultImageEngine implements. */
package unnamed

import android.content.Context

interface ImageEngine {
    fun onStart()

    /** The cached image of [request], or null after starting its load. */
    fun getCachedImage(context: Context, request: ImageRequest): CachedImage?

    fun cancelAll()

    fun clearMemory()

    fun isPaused(): Boolean

    fun setPaused(paused: Boolean)

    fun setCacheSize(size: Int)

    fun getPendingRequestsCount(): Int

    fun getAllRequests(): Collection<*>

    fun onTrimMemory(level: Int, used: Long, max: Long)

    fun shutdown()
}
