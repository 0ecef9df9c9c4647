/*
 * Stand-in for the UI toolkit's runtime; it only lets the calling code run.
 */
package unnamed

class TimeTracker(@JvmField var source: TimeSource?) {
    @JvmField
    var lastValue = 0L
}
