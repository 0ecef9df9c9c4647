package unnamed

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The app's purchases: it verifies each purchase the billing client reports against the app's public key
 * (Base64 X.509), records the owned products and sets the licence. The key is not in this app's code: with
 * none, every purchase is refused.
 */
class PurchaseManager(
    @JvmField val application: Application,
    @JvmField val publicKey: String,
    @JvmField val billingClient: BillingConnection,
    @JvmField val licenseState: LicenseState,
) {
    @JvmField
    val purchaseCache = PurchaseCache(application)

    @JvmField
    val purchasesByProduct = HashMap<String, Purchase>()

    @JvmField
    val ownedProducts = HashSet<String>()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Verifies and records [purchases]; a [callback] takes the billing result instead of the licence flags. */
    fun onPurchasesUpdated(purchases: Set<Purchase>, callback: LicenseState? = null): Job = scope.launch {
        Coroutines.run<Any?>(Dispatchers.IO, BackgroundTask(this@PurchaseManager, purchases, callback, null, 10))
    }
}
