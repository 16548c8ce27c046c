// Billing stand-in (stubs/); the class comment says what it stands in for.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

import p2.e_2;
import p2.x_2;

/**
 * Billing stand-in: the purchase flow's screen. There is no store here, so every flow answers
 * "user cancelled" to the client that made the buy intent; nothing is bought.
 */
public class ProxyBillingActivity extends Activity {
    public static e_2 client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getParcelableExtra("BUY_INTENT") != null && client != null) {
            client.d(x_2.cancelled);
        }
        finish();
    }
}
