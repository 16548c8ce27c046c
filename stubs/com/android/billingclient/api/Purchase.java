// Billing stand-in: a purchase, as its JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        c = new JSONObject(json);
    }

    /** The purchase token, or null when the JSON has none. */
    public String a() {
        return c.optString("purchaseToken", null);
    }
}
