/*
 * Stand-in for the ad SDK's video precache reporting.
 */
package unnamed

/** Receives the events of a video precache. */
interface PrecacheHost {
    fun onEvent(event: Map<String, String>)
}
