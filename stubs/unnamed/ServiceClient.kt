/*
 * Stand-in for the play-services client's connection callbacks.
 */
package unnamed

/** A client of a bound service: it asks for the service again with its request parameters. */
abstract class ServiceClient {
    @JvmField
    var failureListener: ConnectionFailureListener? = null

    abstract fun getRequestParams(): Any?

    abstract fun requestService(accountHint: Any?, params: Any?)
}
