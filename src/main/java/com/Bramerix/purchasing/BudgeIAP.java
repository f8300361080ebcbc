/*
 * Asks the Play billing library which in-app products are currently owned, and tells the game
 * about each one through an "OnPurchaseRestored" message to the "BudgeIAP" object. Every call
 * builds a fresh client from the Unity activity. The purchase query is issued only inside the
 * setup callback, because it needs a live connection. The connection is closed after the query has
 * answered.
 */
package com.bramerix.purchasing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.unity3d.player.UnityPlayer;

import java.util.List;

/**
 * Restores the in-app purchases that the store says are owned: the game hears of each product.
 */
public class BudgeIAP {
    static final String GAME_OBJECT = "BudgeIAP";

    public static void StaticRestore() {
        final BillingClient client = BillingClient.newBuilder(UnityPlayer.currentActivity).build();
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // A failed setup ends silently, and the game hears nothing for this call.
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    return;
                }
                client.queryPurchasesAsync(BillingClient.SkuType.INAPP, new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
                        for (Purchase purchase : purchases) {
                            // One purchase can cover several products, so each product id gets its
                            // own message.
                            for (String sku : purchase.getSkus()) {
                                UnityPlayer.UnitySendMessage(GAME_OBJECT, "OnPurchaseRestored", sku);
                            }
                        }
                        client.endConnection();
                    }
                });
            }

            // A dropped connection is not retried here; the next StaticRestore call builds a new
            // client.
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }
}
