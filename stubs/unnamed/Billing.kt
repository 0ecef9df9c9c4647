/*
 * Stand-ins for Play Billing (com.android.billingclient:billing, not served here): Purchase, the billing
 * client's acknowledge call, AcknowledgePurchaseParams and the OK response code. The client answers unpaid:
 * it reports no purchases; only a caller's own Purchase reaches the app.
 */
package unnamed

import org.json.JSONObject

/** Play Billing's `Purchase`: the signed JSON, its signature and the products in it. */
class Purchase(@JvmField val originalJson: String, @JvmField val signature: String) {
    @JvmField
    val json = JSONObject(originalJson)

    fun getProducts(): ArrayList<String> {
        val ids = json.optJSONArray("productIds")
        if (ids != null) return ArrayList((0 until ids.length()).map { ids.getString(it) })
        return if (json.has("productId")) arrayListOf(json.optString("productId")) else ArrayList()
    }
}

/** Play Billing's response codes. */
enum class BillingStatus { OK, ERROR }

/** `AcknowledgePurchaseParams`; the kind byte is the merged class's. */
class ParamsHolder(val kind: Byte) {
    @JvmField
    var token: String? = null
}

/** `BillingClient`: knows no purchases; acknowledges the tokens it is given. */
class BillingConnection {
    val acknowledgedTokens = ArrayList<String>()

    fun acknowledge(params: ParamsHolder, listener: PurchaseCallbacks) {
        params.token?.let { acknowledgedTokens.add(it) }
        listener.onAcknowledged(BillingStatus.OK)
    }
}
