/*
 * Stand-ins for the ad SDK's load-result path (the ad SDK can't be had here): the sink that
 * reports an ad load's outcome once to its listener, the adapter it is for, and the error value.
 */
package unnamed

/** Reports the outcome of one load to [listener]; [reported] tells whether it has been. */
class ErrorDispatcher(source: SourceInfo, listener: ResultListener) {
    @JvmField
    var reported = false

    @JvmField
    val source: Any = source

    @JvmField
    val listener: Any = listener

    /** A failure as the SDK's older integer code; reported once, like an error. */
    @Synchronized
    fun reportStatus(code: Int) {
        if (reported) return
        reported = true
        dispatchError(ErrorInfo(code, "Error from: " + (source as SourceInfo).name + ", code: " + code, "undefined", null, null))
    }

    /** Hands a failure to the listener. */
    fun dispatchError(error: ErrorInfo) {
        (listener as ResultListener).complete(error)
    }
}

/** The mediation adapter a load is for. */
class SourceInfo(@JvmField val name: String)

/** Takes a load's outcome: null on success, else the error. */
fun interface ResultListener {
    fun complete(result: Any?)
}

/** An ad error: code, message, domain, cause and response info. */
data class ErrorInfo(val code: Int, val message: String, val domain: String, val cause: ErrorInfo?, val responseInfo: Any?)
