// Stand-in for Play Billing's Purchase: plain stand-in, not the real service; a purchase is its JSON and signature.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    private final String json, signature;
    private final JSONObject o;
    /** Set by the stand-in store when the purchase is acknowledged. */
    public boolean acknowledged;

    /** json: {"productId","orderId","purchaseToken","purchaseTime","purchaseState" (0 purchased, 4 pending),"acknowledged","autoRenewing"}. */
    public Purchase(String json, String signature) throws JSONException {
        this.json = json;
        this.signature = signature;
        o = new JSONObject(json);
        acknowledged = o.optBoolean("acknowledged");
    }
    public String getOriginalJson() { return json; }
    public String getSignature() { return signature; }
    public String getProductId() { return o.optString("productId"); }
    public String getOrderId() { return o.optString("orderId"); }
    public String getPurchaseToken() { return o.optString("purchaseToken"); }
    public long getPurchaseTime() { return o.optLong("purchaseTime"); }
    /** 1 purchased, 2 pending, 0 unspecified. */
    public int getPurchaseState() { int s = o.optInt("purchaseState", -1); return s == 0 ? 1 : s == 4 ? 2 : 0; }
    public boolean isAcknowledged() { return acknowledged; }
    public boolean isAutoRenewing() { return o.optBoolean("autoRenewing"); }
}
