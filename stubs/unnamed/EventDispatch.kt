/*
 * Stand-in for the ad SDK's video precache reporting.
 */
package unnamed

/** Hands an event map to its host. */
object EventDispatch {
    @JvmStatic
    fun send(host: PrecacheHost, event: Map<String, String>) = host.onEvent(event)
}
