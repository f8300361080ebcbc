// Stand-in for Google Play Billing's client (com.android.billingclient.api), which no registry
// serves: only the members that BudgeIAP calls. There is no store here, so it answers that nothing
// is owned; only a test's own call to setOwnedPurchasesForTest changes that.
package com.android.billingclient.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
    }

    private static List<Purchase> sOwnedPurchases = new ArrayList<>();

    public static void setOwnedPurchasesForTest(List<Purchase> purchases) {
        sOwnedPurchases = new ArrayList<>(purchases);
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        public BillingClient build() {
            return new BillingClient();
        }
    }

    /**
     * Answers OK at once on the caller's thread, unlike Play Billing, which connects to the Play
     * Store and calls back later.
     */
    public void startConnection(BillingClientStateListener listener) {
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), new ArrayList<>(sOwnedPurchases));
    }

    public void endConnection() {
    }
}
