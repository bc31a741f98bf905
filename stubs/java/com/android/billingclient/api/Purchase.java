// Stand-in for Play Billing: a purchase, read from its JSON as the real library does ("productId",
// "purchaseToken", "acknowledged" defaulting to true). Only test code makes one, always of a
// finished purchase, so its state is PURCHASED.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

public class Purchase {

    public @interface PurchaseState {
        int PURCHASED = 1;
    }

    private final JSONObject parsedJson;

    public Purchase(String originalJson, String signature) throws JSONException {
        parsedJson = new JSONObject(originalJson);
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public String getPurchaseToken() {
        return parsedJson.optString("purchaseToken");
    }

    public boolean isAcknowledged() {
        return parsedJson.optBoolean("acknowledged", true);
    }

    public List<String> getProducts() {
        return Collections.singletonList(parsedJson.optString("productId"));
    }
}
