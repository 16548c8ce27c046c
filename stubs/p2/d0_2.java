// Billing stand-in: acknowledges the held purchase with the token given.
package p2;

import com.android.billingclient.api.Purchase;

import java.util.concurrent.Callable;

public class d0_2 implements Callable<Void> {
    private final e_2 client;
    private final a_2 params;
    private final AcknowledgePurchaseResponseListener listener;

    public d0_2(e_2 client, a_2 params, AcknowledgePurchaseResponseListener listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() throws Exception {
        h_2 result = x_2.g;
        // Unlike the library, which sends the acknowledgement to the Play Store service, this stub
        // only flags the matching held purchases as acknowledged.
        synchronized (e_2.held) {
            for (Purchase purchase : e_2.held) {
                if (params.a.equals(purchase.a())) {
                    purchase.c.put("acknowledged", true);
                    result = x_2.i;
                }
            }
        }
        h_2 outcome = result;
        client.c.post(() -> listener.a(outcome));
        return null;
    }
}
