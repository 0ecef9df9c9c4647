package unnamed

import java.io.IOException
import java.security.NoSuchAlgorithmException

/** Listens for the billing client's acknowledgement of a purchase; reports a signature check that can't run. */
class PurchaseCallbacks {
    fun onAcknowledged(status: BillingStatus) {
        if (status != BillingStatus.OK) AppLog.w("purchase not acknowledged: $status")
    }

    companion object {
        @JvmStatic
        fun reportMissingAlgorithm(e: NoSuchAlgorithmException): Nothing = throw RuntimeException(e)

        @JvmStatic
        @Throws(IOException::class)
        fun reportInvalidKey(message: String): Nothing = throw IOException(message)
    }
}
