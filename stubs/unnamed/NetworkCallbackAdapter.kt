/*
 * Stand-in for a library's connectivity monitor callback.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network

/** Follows the default network: online while one is available. */
class NetworkCallbackAdapter(@JvmField val holder: Any?, @JvmField val kind: Byte) : ConnectivityManager.NetworkCallback() {
    @Volatile
    @JvmField
    var online = false

    override fun onAvailable(network: Network) {
        online = true
    }

    override fun onLost(network: Network) {
        online = false
    }
}
