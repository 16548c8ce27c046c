// Billing stand-in: the older product type, which this app never fills.
package com.android.billingclient.api;

public class SkuDetails {
}
