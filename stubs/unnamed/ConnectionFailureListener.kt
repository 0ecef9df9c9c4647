/*
 * Stand-in for the play-services client's connection callbacks.
 */
package unnamed

interface ConnectionFailureListener {
    fun onConnectionFailed(status: ConnectionStatus)
}
