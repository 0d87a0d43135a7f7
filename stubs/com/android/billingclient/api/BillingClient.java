// Stand-in for Google Play Billing (a billing service, not reachable here): it answers unpaid. Only
// a test's own call to payForTest marks a product paid; the purchase made then belongs to the
// installed app (its application instance) and later queries return it.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BillingClient {
    private static Context installed;
    private static final Set<String> paid = new HashSet<>();
    private static final List<Purchase> purchases = new ArrayList<>();
    private final PurchasesUpdatedListener listener;

    public static final class BillingResponseCode {
        public static final int USER_CANCELED = 1;
        public static final int OK = 0;
        public static final int ITEM_ALREADY_OWNED = 7;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        /**
         * This is ignored here, while the real builder's build throws if pending purchases were
         * never enabled.
         */
        public Builder enablePendingPurchases() { return this; }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() { return new BillingClient(listener); }
    }

    private BillingClient(PurchasesUpdatedListener listener) { this.listener = listener; }

    public static Builder newBuilder(Context context) {
        install(context);
        return new Builder();
    }

    /** For tests only: the next purchase flow of this product is paid. */
    public static void payForTest(Context context, String sku) {
        install(context);
        paid.add(sku);
    }

    private static void install(Context context) {
        if (context.getApplicationContext() != installed) {
            installed = context.getApplicationContext();
            paid.clear();
            purchases.clear();
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // This finishes setup at once, inside the call, with OK. The real client binds to the Play
        // service, reports later, and may report a disconnect, which never happens here.
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        // Every requested sku comes back as a product, whereas the real query returns only
        // products defined for the app.
        for (String sku : params.skus) details.add(new SkuDetails(sku));
        responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), new ArrayList<>(purchases));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String sku = params.skuDetails.getSku();
        for (Purchase owned : purchases) {
            if (owned.getSkus().contains(sku)) {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED), null);
                return new BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED);
            }
        }
        if (!paid.remove(sku)) {
            listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
            return new BillingResult(BillingResponseCode.OK);
        }
        Purchase purchase = new Purchase(sku, "token-" + sku);
        purchases.add(purchase);
        List<Purchase> updated = new ArrayList<>();
        updated.add(purchase);
        listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), updated);
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) purchase.acknowledged = true;
        }
        responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK));
    }
}
