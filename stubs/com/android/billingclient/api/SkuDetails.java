// Stand-in for Google Play Billing (not reachable here): a product.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;

    SkuDetails(String sku) { this.sku = sku; }

    public String getSku() { return sku; }

    @Override
    public String toString() { return "SkuDetails " + sku; }
}
