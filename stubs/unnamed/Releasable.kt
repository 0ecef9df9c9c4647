/*
 * Stand-in for a library's release callback.
 */
package unnamed

interface Releasable {
    fun release()
}
