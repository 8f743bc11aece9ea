// Stand-in for Play Billing's BillingResult: plain stand-in, not the real service; written from its callers.
package com.android.billingclient.api;

public class BillingResult {
    public static final int OK = 0, USER_CANCELED = 1, ITEM_NOT_OWNED = 8;
    private final int code;

    public BillingResult(int code) { this.code = code; }
    public int getResponseCode() { return code; }
}
