/*
 * Stand-in for the play-services client's connection callbacks.
 */
package unnamed

interface ConnectionReportCallback {
    fun onStateChanged(status: ConnectionStatus)
}
