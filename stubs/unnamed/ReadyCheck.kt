/*
 * Stand-in for a library's readiness check.
 */
package unnamed

interface ReadyCheck {
    fun isReady(): Boolean
}
