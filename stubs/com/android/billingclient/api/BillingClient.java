// Stand-in for Play Billing's BillingClient: plain stand-in, not the real service; the app launches the purchase flow on it through JavaObject.
package com.android.billingclient.api;

import android.content.Context;
import java.util.function.Consumer;

public class BillingClient {
    private final Consumer<BillingFlowParams> flow;

    public BillingClient(Consumer<BillingFlowParams> flow) { this.flow = flow; }
    /** The flow starts (OK); its outcome comes later through the purchases-updated listener. */
    public BillingResult launchBillingFlow(Context context, BillingFlowParams params) {
        flow.accept(params);
        return new BillingResult(BillingResult.OK);
    }
}
