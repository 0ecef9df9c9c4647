/*
 * Stand-ins for the ad SDK's mediation listener interfaces (the ad SDK can't be had here), under
 * the names ForwardingCallback uses: the listener it implements, its base, and the delegate it
 * forwards events to.
 */
package unnamed

/** The base of the SDK's listener stubs. */
abstract class SessionCallbackBase

/** The events of an ad session as the adapter reports them. */
interface SessionCallback {
    fun setErrorSink(sink: ErrorDispatcher)
    fun onBuffering()
    fun onRetry()
    fun onStatus(statusCode: Int)
    fun onTrack(track: TrackInfo)
    fun onProgress(progressPercent: Int)
    fun onMessage(message: String)
    fun onResult(error: ErrorInfo)
    fun onStart()
    fun onReady()
    fun onPause()
    fun onEvent(eventType: EventKind, payload: String)
    fun onStop()
    fun onResume()
    fun onCancel()
    fun onError(errorCode: Int, errorText: String?)
    fun onClose()
    fun onFinish()
    fun onRefresh()
    fun onWarning(code: String, description: String)
    fun onComplete(info: ErrorInfo)
    fun onData(data: DataPayload)
}

/** What a session's events are forwarded to. */
interface DelegateCallback {
    fun onBuffering()
    fun onRetry()
    fun onStatus(statusCode: Int)
    fun onTrack(track: TrackInfo)
    fun onMessage(message: String)
    fun onResult(error: ErrorInfo)
    fun onStart()
    fun onReady()
    fun onPause()
    fun onStop()
    fun onResume()
    fun onCancel()
    fun onClose()
    fun onFinish()
    fun onRefresh()
    fun onWarning(code: String, description: String)
    fun onData(data: DataPayload)
}

/** The delegate as the app sets it. */
interface SessionDelegate : DelegateCallback

class TrackInfo

class DataPayload

enum class EventKind { UNKNOWN }
