// Billing stand-in: produces the buy intent for a product; ProxyBillingActivity answers it.
package p2;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.android.billingclient.api.ProxyBillingActivity;

import java.util.concurrent.Callable;

public class n_2 implements Callable<Bundle> {
    private final e_2 client;
    private final String productId;

    public n_2(e_2 client, int apiVersion, String productId, String productType, g_2 params, Bundle extraParams) {
        this.client = client;
        this.productId = productId;
    }

    @Override
    public Bundle call() {
        return buyIntent(client, productId);
    }

    /**
     * Unlike the library, which asks the Play Store service, this stub builds a local intent and
     * always reports code 0.
     */
    static Bundle buyIntent(e_2 client, String productId) {
        Intent purchase = new Intent("com.android.vending.billing.PURCHASE").putExtra("productId", productId);
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", 0);
        response.putParcelable("BUY_INTENT", PendingIntent.getActivity(client.e, 0, purchase, PendingIntent.FLAG_IMMUTABLE));
        ProxyBillingActivity.client = client;
        return response;
    }
}
