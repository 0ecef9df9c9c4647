/*
 * Stand-in for the play-services client's connection callbacks.
 */
package unnamed

/** The result of a connection attempt; 0 is success. */
class ConnectionStatus(@JvmField val statusCode: Int)
