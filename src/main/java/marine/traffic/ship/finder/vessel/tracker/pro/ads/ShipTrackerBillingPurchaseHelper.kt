/*
 * Connects to Google Play Billing as soon as it is built and, once setup succeeds, fetches the
 * product details for premium_version and the user's owned in-app purchases. The state of each
 * owned product is copied into the PurchasePrefs preferences as a Boolean keyed by its product id.
 * purchaseShipTrackerAdsPackage launches checkout with the first fetched details, so it does
 * nothing until that asynchronous query has returned. Results come back through
 * onPurchasesUpdated, which acknowledges new purchases, and the acknowledgement callback runs the
 * owned-purchases query again to refresh the stored flags.
 */
package marine.traffic.ship.finder.vessel.tracker.pro.ads

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.widget.Toast
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

/**
 * The context must be an Activity for purchaseShipTrackerAdsPackage to launch checkout; with any
 * other context the cast there throws and no flow starts.
 */
class ShipTrackerBillingPurchaseHelper(private val activityContext: Context) :
    PurchasesUpdatedListener {

    private val TAG: String = "BillingLogger:"

    private lateinit var googleBillingShipTrackerClient: BillingClient
    private val listAvailShipTrackerPurchases: ArrayList<SkuDetails> = ArrayList()
    /**
     * Keyed by product id: true for PURCHASED and false for any other state seen in the latest
     * owned-purchases query.
     */
    private lateinit var billingShipTrackerPreferences: SharedPreferences

    init {
        // Runs in init, so the connection starts on construction; both fetches wait for
        // onBillingSetupFinished.
        initMyBillingClientShipTracker()
    }

    // --------------------------- Initialization of Billing Client ------------------------------------

    private fun initMyBillingClientShipTracker() {
        billingShipTrackerPreferences = activityContext.getSharedPreferences("PurchasePrefs", Context.MODE_PRIVATE)

        googleBillingShipTrackerClient = BillingClient
            .newBuilder(activityContext)
            .enablePendingPurchases()
            .setListener(this)
            .build()

        googleBillingShipTrackerClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(p0: BillingResult) {
                // On a non-OK setup result neither fetch runs, so the details list stays empty and
                // the preferences keep their earlier values.
                if (p0.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.d(TAG, "Google Billing is Connected")
                    fetchShipTrackerAdsFreePremiumVersionFromConsole()
                    fetchShipTrackerPurchasedInAppsFromConsole()

                }
            }

            override fun onBillingServiceDisconnected() {
                Log.d(TAG, "Google Billing is  Disconnected")
            }

        })
    }

    // ------------------------------------ Fetching Purchases ------------------------------------------

    private fun fetchShipTrackerAdsFreePremiumVersionFromConsole() {

        val skuList = ArrayList<String>()
        skuList.add("premium_version")

        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
        googleBillingShipTrackerClient.querySkuDetailsAsync(
            params.build()
        ) { billingResult, skuDetailsList ->

            // Process the result.
            if (skuDetailsList != null) {
                for (skuDetails in skuDetailsList) {
                    listAvailShipTrackerPurchases.add(skuDetails)
                    Log.i(TAG, "$skuDetails")
                }
            } else {
                Log.i(TAG, "No skus for this application")
            }
        }
    }

    fun fetchShipTrackerPurchasedInAppsFromConsole() {
        googleBillingShipTrackerClient.queryPurchasesAsync(
            BillingClient.SkuType.INAPP
        ) { billingResult, listPurchased ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // An empty result writes nothing, so earlier true values in PurchasePrefs are not
                // cleared.
                if (listPurchased.size > 0) {

                    for (i in listPurchased) {
                        if (i.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            // Only the first product id of each purchase is recorded.
                            Log.d(TAG, "Product Purchased: ${i.skus[0]}")
                            billingShipTrackerPreferences.edit().putBoolean(i.skus[0], true).apply()

                        } else {
                            // Pending and other non-purchased states are stored as false.
                            billingShipTrackerPreferences.edit().putBoolean(i.skus[0], false).apply()
                            Log.d(TAG, "Product Not Purchased: ${i.skus[0]}")
                        }
                    }
                } else {
                    Log.d(TAG, "Array List Purchase Null$listPurchased")
                }
            }
            else {
                Log.d(TAG, "Billing Checker Failed 1: ${billingResult.responseCode}")
            }
        }
    }

    fun purchaseShipTrackerAdsPackage() {
        Log.d(TAG, "Going to purchase ads_purchase")

        // The list is still empty if this runs before the details query has returned, for example
        // right after construction.
        if (listAvailShipTrackerPurchases.size > 0) {
            try {
                // Purchase a product
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(listAvailShipTrackerPurchases[0])
                    .build()
                // The returned result only says whether the flow launched; the purchase itself is
                // reported later in onPurchasesUpdated.
                val purchaseResult = googleBillingShipTrackerClient.launchBillingFlow(
                    activityContext as Activity,
                    billingFlowParams
                )

                Log.d(TAG, "Google Billing Response : ${purchaseResult.responseCode}")

            } catch (_: Exception) {

            }
        } else {
            Log.d(TAG, "Nothing to purchase for google billing")
        }
    }

    // ------------------------------------ When Purchase or Ackn Complete ---------------------------------

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // An OK result with a null list falls through to the last branch and is only logged.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {

            for (purchase in purchases) {
                Log.d(TAG, "onPurchases Successfully Purchased : ${purchase.skus[0]}")
                handlePurchase(purchase)
            }

        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d(TAG, "Google Billing Cancelled")
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            Log.d(TAG, "Google Billing Purchased Already")
            Toast.makeText(
                activityContext,
                "You have already purchased this item",
                Toast.LENGTH_LONG
            ).show()

        } else {
            Log.d(TAG, "Google billing other error ${billingResult.responseCode}")
        }
    }

    /**
     * Running the owned-purchases query again after acknowledgement is what writes the product's
     * state into PurchasePrefs; onPurchasesUpdated does not update the preferences directly.
     */
    private val purchaseAcknowledgedListener: AcknowledgePurchaseResponseListener = AcknowledgePurchaseResponseListener {
        Log.d(
            TAG,
            "Success Acknowledged : ${it.responseCode}  :${it.debugMessage}"
        )
        fetchShipTrackerPurchasedInAppsFromConsole()
    }

    private fun handlePurchase(purchase: Purchase) {
        // Pending purchases are skipped here; they reach the preferences only as false, through a
        // later fetch.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            // An already acknowledged purchase gets no acknowledgement call and so no refresh from
            // this path.
            if (!purchase.isAcknowledged) {
                Log.d(TAG, "Process acknowledging: ${purchase.skus[0]}")

                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()

                googleBillingShipTrackerClient.acknowledgePurchase(
                    acknowledgePurchaseParams,
                    purchaseAcknowledgedListener
                )

            }
        }
    }

}
