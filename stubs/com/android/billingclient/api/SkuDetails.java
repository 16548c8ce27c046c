package com.android.billingclient.api;

/** Billing stand-in: the older product type, which this app never fills. */
public class SkuDetails {
}
