package com.android.billingclient.api;

public class BillingResult {
}
