// Stand-in for Google Play Billing (com.android.billingclient.api): a purchase as the store's JSON
// describes it.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class Purchase {
    private final JSONObject mParsedJson;

    /**
     * Ignores the signature, which Play Billing's Purchase keeps for getSignature.
     */
    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        mParsedJson = new JSONObject(jsonPurchaseInfo);
    }

    public ArrayList<String> getSkus() {
        ArrayList<String> skus = new ArrayList<>();
        skus.add(mParsedJson.optString("productId"));
        return skus;
    }
}
