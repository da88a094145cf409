package googlepay

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.Purchase
import service.Protocol

/**
 * Handler for Google Play in-app purchases:
 * billing connection, purchase queries and the purchase flow.
 */
interface PurchaseHandler : Protocol {

    fun startConnection(context: Context)

    /**
     * silentWhenSuccess defaults to false here and in handlePurchase, so callers opt in to it.
     */
    fun queryPurchases(silentWhenSuccess: Boolean = false)

    fun launchPurchaseFlow(context: Activity, oid: String, pid: String)

    fun handlePurchase(purchases: Purchase, silentWhenSuccess: Boolean = false)

    fun acknowledgePurchase(purchase: Purchase)

    fun disconnect()

    /**
     * Nullable, so callers must handle having no pending purchase.
     */
    fun getPendingPurchase(): Purchase?

    /** The billing client is connected, so purchases can start. */
    fun isReady(): Boolean
}
